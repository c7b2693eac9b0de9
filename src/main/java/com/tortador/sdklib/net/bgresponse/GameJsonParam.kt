package com.tortador.sdklib.net.bgresponse

/**
 * vid holds the link; gmType picks the login-free endpoint, VDG for live video, ESG for esports.
 */
data class GameJsonParam(
        val vid: String, //链接
        val isMaintain: String,
        val gmType: String//代表请求那个接口（视讯或电竞）免登入 视讯：VDG ，电竞：ESG
)
