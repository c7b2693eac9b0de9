/*
 * Exception whose message defaults to ExceptionConstants.networkUnavailableMessage when no message
 * is passed.
 */
package com.tortador.sdklib.exception

class C66NetWorkException(message: String = ExceptionConstants.networkUnavailableMessage) :
    Exception(message)
