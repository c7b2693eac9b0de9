/*
 * Holds an integer position, a money string and a nullable enable flag that defaults to true.
 */
package com.dorteren.sport.main.game.model

class SportMoneyBean(var position: Int, var moneyStr: String, var enable: Boolean? = true)
