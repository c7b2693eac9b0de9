/*
 * Carries one page of news posts plus its page number, size and totals.
 */
package com.tortador.sdklib.net.bgresponse

data class NewsDataResp (
    val data: List<NewsDataModel>, 
    val pageNo: Int, 
    val pageSize: Int, 
    val totalPage: Int, 
    val totalRow: Int 
)
