/*
 * Copies the constructor's agent-parent flag and parent login name into nullable, mutable
 * properties, which the init block assigns.
 */
package com.tortador.sdklib.net.response

import java.io.Serializable

class UserProxyInfo(
    hasAgentParent: Boolean,
    parentLoginName: String,
):Serializable {
    var parentLoginName: String? = ""
    var hasAgentParent: Boolean?

    init{
    this.hasAgentParent = hasAgentParent
    this.parentLoginName = parentLoginName

}

}
