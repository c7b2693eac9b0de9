/*
 * With no arguments this maintenance status gets an empty image list and false.
 */
package com.tortador.sdklib.net.bgresponse

data class MaintenanceStatus(
        val MAINTENANCE_IMG: List<MaintenanceIMG> = mutableListOf(),
        val isSiteMaintenance: Boolean = false//true 网站故障，false:为正常
)
