/*
 * Serializable bind-check result whose equality and copy cover only bindFlag.
 */
package com.tortador.sdklib.net.bgresponse

import java.io.Serializable

data class CheckBindRsp(
    val bindFlag: Boolean
) : Serializable {
    var type: Int = 0
    var unionId: String = ""
}
