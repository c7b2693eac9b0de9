/*
 * Serializable pair of client ids whose checks report which third-party logins are available.
 */
package com.tortador.sdklib.net.bgresponse

import org.hl.libary.utils.ext.isNotNullOrEmpty
import java.io.Serializable

data class ConstantRsp (
    val facebook_client_id: String,
    val google_client_id: String
        ):Serializable{
    fun hasFaceBook() = facebook_client_id.isNotNullOrEmpty()
    fun hasGoogle() = google_client_id.isNotNullOrEmpty()
    /**
     * Only Facebook or Google can make this true; the others return false.
     */
    fun hasThirdPart() = hasFaceBook()||hasGoogle()||hasTwitter()||hasApple()
    // Apple and Twitter login are not offered
    fun hasApple() = false
    fun hasTwitter() = false

}
