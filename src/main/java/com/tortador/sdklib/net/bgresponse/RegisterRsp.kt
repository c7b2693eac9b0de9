/*
 * Empty class with an explicit no-argument constructor and no fields.
 */
package com.tortador.sdklib.net.bgresponse

class RegisterRsp()
