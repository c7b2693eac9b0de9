/*
 * Holds one mutable gameKind string, empty by default; as a plain class, equality is by identity.
 */
package com.dorteren.sport.main.game.model

class GameInfo(
    var gameKind: String = ""
)
