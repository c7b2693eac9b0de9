/*
 * Empty serializable type with no properties; Upgrade uses it for its upgradeDesc field.
 */
package com.tortador.sdklib.net.response

import java.io.Serializable

class UpgradeDesc :Serializable
