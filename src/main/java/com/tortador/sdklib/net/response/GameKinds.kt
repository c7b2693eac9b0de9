/*
 * Holds one game kind; only flag and gameKind are non-null, and isSelected defaults to false.
 */
package com.tortador.sdklib.net.response

import java.io.Serializable

data class GameKinds(
    var flag: Int,
    val gameKind: Int,
    var gameKindName: String?,
    var id: Int?,
    var jsonConfig: String?,
    var logoUrl: String?,
    var productId: String?,
    var sortNo: Int?,
    var isSelected: Boolean = false
) : Serializable
