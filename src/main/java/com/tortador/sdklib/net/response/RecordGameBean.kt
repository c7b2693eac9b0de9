/*
 * Holds one bet record; all nineteen fields are non-null Strings, so amounts and times must be
 * parsed before any arithmetic or comparison.
 */
package com.tortador.sdklib.net.response

import java.io.Serializable

/**
 * Not a data class, so equality is by identity; Serializable lets whole records go through Java
 * serialization.
 */
class RecordGameBean(
    val betAmount: String,
    val betTime: String,
    val billNo: String,
    val branchName: String,
    val gameKind: String,
    val gameName: String,
    val gameType: String,
    val gmCode: String,
    val loginName: String,
    val payoutAmount: String,
    val payoutTime: String,
    val platform: String,
    val platformId: String,
    val playType: String,
    val playTypeName: String,
    val remainAmount: String,
    val status: String,
    val validAmount: String,
    val winOrLose: String
):Serializable
