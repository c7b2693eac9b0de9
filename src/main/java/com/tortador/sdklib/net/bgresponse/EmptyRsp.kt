/*
 * Declares a response class with no fields or members.
 */
package com.tortador.sdklib.net.bgresponse

class EmptyRsp
