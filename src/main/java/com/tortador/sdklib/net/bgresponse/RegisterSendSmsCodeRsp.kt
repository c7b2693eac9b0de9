/*
 * Empty class with no properties; equality falls back to identity.
 */
package com.tortador.sdklib.net.bgresponse

class RegisterSendSmsCodeRsp()
