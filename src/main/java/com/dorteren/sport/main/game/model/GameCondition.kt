/*
 * Mutable paged query holder, defaulting to page 1, size 20, a null gameType and no platform
 * codes.
 */
package com.dorteren.sport.main.game.model

class GameCondition(
    var gameType:Int? = null,
    var pageNo:Int = 1,
    var pageSize: Int = 20,
    var searchKey: String = "",
    var platformCodes:MutableList<String> = mutableListOf()
)
