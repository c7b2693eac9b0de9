/*
 * Three mutable string fields, all empty by default; as a plain class, equality is by identity.
 */
package com.dorteren.sport.main.game.model

class GameLike(
    var gameId: String = "",
    var gameKind: String = "",
    var platformId: String = ""
)
