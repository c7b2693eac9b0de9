/*
 * An immutable pair of a balance label and its value, both strings.
 */
package com.dorteren.sport.main.user.model

data class UserBalance(
    val balanceName: String,
    val balanceValue: String
)
