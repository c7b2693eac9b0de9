/*
 * One page of live entries with paging counts, empty and zero by default.
 */
package com.tortador.sdklib.net.response

data class LiveRTPList(

    var data: List<LiveRTP> = emptyList(),
    var pageNo: Int = 0,
    var pageSize: Int = 0,
    var totalPage: Int = 0,
    var totalRow: Int = 0,

    )
