/*
 * Mutable, Serializable site settings; every flag starts false and onlineCsUrl starts empty until
 * something assigns them.
 */
package com.tortador.sdklib.net.bgresponse

import java.io.Serializable

class SiteInfoRsp: Serializable {

        var isRoomMode: Boolean = false

        var isOtpSwitch: Boolean = false

        var completeRegis: Boolean = false

        var pagcorVersion: Boolean = false

        var onlineCsUrl: String = ""

}
