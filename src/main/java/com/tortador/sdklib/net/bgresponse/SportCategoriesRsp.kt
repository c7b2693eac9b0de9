/*
 * Serializable category entry; every field except isSelected defaults to empty, so isSelected must
 * always be passed.
 */
package com.tortador.sdklib.net.bgresponse

import java.io.Serializable

data class SportCategoriesRsp(
    val sportsTypeId: String = "",
    val title: String = "",
    var matchs: String = "",
    var isSelected: Boolean
) : Serializable
