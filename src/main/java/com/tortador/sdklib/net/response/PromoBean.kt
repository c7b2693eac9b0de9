/*
 * Carries one activity record's text, picture, date, budget and flag fields as plain values.
 */
package com.tortador.sdklib.net.response

import java.io.Serializable

/**
 * Serializable lets whole instances go through Java serialization; as a plain class, not a data
 * class, equals compares identity rather than fields.
 */
class PromoBean(
    val activityCode: String,
    val activityContent: String,
    val activityEndDate: String,
    val activityName: String,
    val activityPic: String,
    val activityPicPc: String,
    val activityStartDate: String,
    val activityTitle: String,
    val applyPreCond: String,
    val createDate: String,
    val cretateBy: String,
    val dayApplyNum: Int,
    val dayBudget: Int,
    val expiredFlag: Int,
    val flag: Int,
    val id: Int,
    val lastUpdateDate: String,
    val siteId: Int,
    val targetUrl: String,
    val topPageFlag: Int,
    val totalBudget: Int,
    val uniqueCond: String,
    val updateBy: String
):Serializable
