/*
 * Pairs a version string with a boolean; defaults are empty and false.
 */
package com.tortador.sdklib.net.bgresponse

data class ChannelUserInfoRspone(val version: String="",
                                 val value: Boolean=false)
