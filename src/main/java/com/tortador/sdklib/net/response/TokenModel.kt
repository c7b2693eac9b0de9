/*
 * Holds the token string; parse32ByteToken keeps the first 32 characters, so a 40-character token
 * gives characters 0 to 31, and shorter tokens pass unchanged.
 */
package com.tortador.sdklib.net.response

/**
 * Body of G/webToken. Only the body constructor exists, so BaseBusiness can build an empty one.
 */
class TokenModel {

    var token: String = ""

    /**
     * The gateway token is 32 characters; anything after that is cut off.
     */
    fun parse32ByteToken(): String {
        return if (token.length > 32) token.substring(0, 32) else token
    }
}
