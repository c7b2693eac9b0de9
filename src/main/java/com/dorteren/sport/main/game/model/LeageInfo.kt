/*
 * Plain holder of a logo and a name string, both required and mutable.
 */
package com.dorteren.sport.main.game.model

class LeageInfo(
    var logo: String,
    var name: String,
)
