/*
 * Carries a welcome response's settings in mutable, non-null properties; being Serializable, an
 * instance serializes whole only if Upgrade is serializable too.
 */
package com.tortador.sdklib.net.response

import java.io.Serializable

class WelcomeInfo(
    var addrServiceUrl: String,
    var h5DownUrl: String,
    var h5Md5: String,
    var h5VersionId: Int,
    var image: String,
    var info: String,
    var key0: String,
    var limitedFunction: Boolean,
    var link: String,
    var mWebUrl: String,
    var publicKey: String,
    var upgrade: Upgrade,
    var webInfo: String
):Serializable
