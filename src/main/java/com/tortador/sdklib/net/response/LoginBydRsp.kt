/*
 * Declares an empty response type that carries no fields or behaviour.
 */
package com.tortador.sdklib.net.response

class LoginBydRsp
