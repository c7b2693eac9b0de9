package com.dorteren.sport.main.withdrawal.model

/**
 * Only position, des and selIcon are required; the nullable fields default to 0, false and empty
 * text but may still be set to null.
 */
class CtModel(
    var position: Int,
    var des: String,
    var selIcon: Int,
    var unSelIcon: Int? = 0,
    var isCheck: Boolean? = false,
    var des2: String? = "",
    var des3: String? = ""
)
