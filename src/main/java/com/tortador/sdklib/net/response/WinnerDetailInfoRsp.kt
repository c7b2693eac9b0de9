/*
 * Holds one nullable audit status that defaults to "-1" when omitted; the data class gives value
 * equality.
 */
package com.tortador.sdklib.net.response

data class WinnerDetailInfoRsp(
    var auditStatus: String? = "-1"
)
