/*
 * Groups id, img and mc strings, and equality compares all three.
 */
package com.tortador.sdklib.net.bgresponse

data class MaintenanceIMG(
        val id: String,
        val img: String,
        val mc: String
)
