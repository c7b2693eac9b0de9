/*
 * Serializable sport entry holding a name, a link and mutable match text.
 */
package com.tortador.sdklib.net.bgresponse

import java.io.Serializable

data class SportDataItem(val gameName:String="",val link:String="",var matchs:String=""):Serializable{


}
