/*
 * Pairs an addr string with a name, and as a data class it gets value equality and copy.
 */
package com.tortador.sdklib.net.response

data class Addr(val addr: String, val name: String)
