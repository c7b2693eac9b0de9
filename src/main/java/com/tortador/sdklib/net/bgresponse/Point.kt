package com.tortador.sdklib.net.bgresponse

/**
 * A drag position on the slide captcha.
 */
data class Point(val x: Double, val y: Double)
