/*
 * Match detail response data with markets, grid details, video sources and a broadcast switch.
 */
package com.tortador.sdklib.net.bgresponse

/**
 * Extends SportVideBaseInfo2 through its no-argument constructor.
 */
data class SportDetailMathRsp(
       val conditionView:Int,
       val globalShowTime:String,
       val leagueSort:String,
       val markets:List<Market1>,//玩法
        var gridObjSportDetals:GridObjSportDetals,
        var dawnbyteVideoUrlList:String?,//小视频流地址
        var localDawnUrlList:Array<DawnSource>?=null,//播放源
        var bobetSwitch:Int=0//是否显示播报的开关
):SportVideBaseInfo2()
