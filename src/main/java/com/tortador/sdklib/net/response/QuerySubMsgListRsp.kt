/*
 * Describes one message type; only subscribeFlag is mutable after construction.
 */
package com.tortador.sdklib.net.response

data class QuerySubMsgListRsp(
    val typeName: String = "",
    val description: String = "",
    var subscribeFlag: Int = 0, // 接口不返回的时候默认是0
    val typeCode: String = ""
)
