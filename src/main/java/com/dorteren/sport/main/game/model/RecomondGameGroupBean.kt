/*
 * Mutable group holder: a sort index plus string lists of games and labels, all starting empty or
 * zero.
 */
package com.dorteren.sport.main.game.model

/**
 * 推荐游戏,游戏分组数据类
 */

class RecomondGameGroupBean{
    var sortIndex: Int = 0
    var games: MutableList<String> = mutableListOf()
    var labels: MutableList<String> = mutableListOf()
}
