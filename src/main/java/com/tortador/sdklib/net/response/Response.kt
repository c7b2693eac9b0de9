/*
 * Marks a result as success, error or loading; only Success sets data and only Error sets message.
 */
package com.tortador.sdklib.net.response

sealed class Response<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T) : Response<T>(data)
    class Error<T>(errorMessage: String) : Response<T>(null, errorMessage)
    class Loading<T> : Response<T>()
}
