/*
 * Pairs a tip's id and display name with a mutable flag marking whether it is currently selected.
 */
package com.dorteren.sport.main.newnews.v2.model

data class NewsTip(
    val id: Int,
    val name: String,
    var isSelected: Boolean
)
