/*
 * Enumerates two login kinds, BY_PHONE and BY_ACCOUNT, with no behavior.
 */
package com.tortador.sdklib.enum_

enum class LoginType {
    BY_PHONE,
    BY_ACCOUNT,
}
