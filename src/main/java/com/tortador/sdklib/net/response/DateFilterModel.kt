/*
 * A mutable holder for a date filter's type, position, time range and change flag.
 */
package com.tortador.sdklib.net.response

class DateFilterModel (var type: Int ,var position:Int,var starTime:String,var endTIme:String,var changeTime:Boolean)
