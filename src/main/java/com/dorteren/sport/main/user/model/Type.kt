/*
 * A serializable type name with a mutable selection flag, both with defaults.
 */
package com.dorteren.sport.main.user.model

import java.io.Serializable

data class Type(val typeName: String = "", var isSelected: Boolean = false) : Serializable
