package com.dorteren.sport.main.withdrawal.model

/**
 * Only return_id, description and drawable are required; the nullable fields default to 0, false
 * and empty text but may still be set to null.
 */
class CtModel(
    var return_id: Int,
    var description: String,
    var drawable: Int,
    var drawable_normal: Int? = 0,
    var checked: Boolean? = false,
    var des2: String? = "",
    var des3: String? = ""
) {
    val selectedIcon get() = drawable
    val unselectedIcon get() = drawable_normal
}
