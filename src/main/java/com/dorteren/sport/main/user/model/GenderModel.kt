/*
 * Holds a gender label with a mutable flag marking whether it is chosen.
 */
package com.dorteren.sport.main.user.model

data class GenderModel(val gender: String, var isChoosed: Boolean)
