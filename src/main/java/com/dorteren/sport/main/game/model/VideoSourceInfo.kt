/*
 * Every property has a default of zero, empty text or false, so this can be built without
 * arguments.
 */
package com.dorteren.sport.main.game.model

data class VideoSourceInfo(
    var type: Int = 0,
    var url: String = "",
    var selectStatus: Boolean = false,
    var selectImgId: Int = 0,
    var unSelectImgId: Int = 0,
    var name: String = ""
)
