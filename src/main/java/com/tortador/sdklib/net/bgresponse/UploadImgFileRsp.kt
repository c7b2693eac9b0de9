/*
 * Holds an upload response's body and head, plus a mutable position.
 */
package com.tortador.sdklib.net.bgresponse

data class UploadImgFileRsp(val body: DataInfo,val head : Head,var position : Int)
