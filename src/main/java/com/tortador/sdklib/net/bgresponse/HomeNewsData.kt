package com.tortador.sdklib.net.bgresponse

/**
 * auditStatus and postType are numeric codes listed above; createTime, updateTime and publishDate
 * remain raw strings, unparsed here.
 */
data class HomeNewsData(
    //1:待审核  2:已上架  3:已下架
    val auditStatus: Int,
    //正文
    val content: String,
    val createName: String,
    val createTime: String,
    //显示属性
    val extData: String,
    val id: Int,
    val introduce: String,
    //置顶等级
    val pin: Int,
    // 1:最新 2:官网公告 3:最新版本 4:游戏公告
    val postType: Int,
    val postTypeStr: String,
    val title: String,
    val titleUrl: String,
    val updateName: String,
    val updateTime: String,
    val publishDate: String
)
