/*
 * Carries an immutable platform id and name that can be Java-serialized.
 */
package com.tortador.sdklib.net.response

import java.io.Serializable

data class FilterRsp(val platformId: String , val platformName: String) : Serializable
