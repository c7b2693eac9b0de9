/*
 * Holds one guide page: two image resource ids and its description text.
 */
package com.dorteren.sport.main.others.model

data class GuidBean(
    var centerImgResId: Int,
    var centerTitleResId: Int,
    var des: String
)
