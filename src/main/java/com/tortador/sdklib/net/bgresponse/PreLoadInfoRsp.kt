/*
 * Declares an empty class; instances hold no data and compare by identity.
 */
package com.tortador.sdklib.net.bgresponse

class PreLoadInfoRsp
