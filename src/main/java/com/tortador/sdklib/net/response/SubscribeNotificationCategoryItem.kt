package com.tortador.sdklib.net.response

import java.io.Serializable

/**
 * 消息类型及订阅情况
 * @param subscribeFlag  是否订阅该类消息 0没有订阅   1 订阅了
 * @param msgTypeCode  消息类型代码
 */
data class SubscribeNotificationCategoryItem(
    val subscribeFlag: Int = 0,
    val msgTypeCode: String = ""
) : Serializable
