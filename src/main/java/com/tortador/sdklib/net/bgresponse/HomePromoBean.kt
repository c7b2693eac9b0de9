package com.tortador.sdklib.net.bgresponse

/**
 * Immutable value type for one promotional entry; start and end times stay plain strings, while
 * featured, isNew, promotion and sort are Int.
 */
data class HomePromoBean(
    val category: String,
    val createdBy: String,
    val endTime: String,
    val featured: Int,
    val gameCode: String,
    val id: Int,
    val imgUrl: String,
    val isNew: Int,
    val promotion: Int,
    val redirectLink: String,
    val sort: Int,
    val startTime: String,
    val subCategory: String
)
