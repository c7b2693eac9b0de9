package com.facebook.login;

import com.facebook.AccessToken;

/**
 * Stand-in for the Facebook login result (the SDK is not served), under the short name the code
 * calls. The stand-in login never succeeds, so none is made by it.
 */
public class LoginResult {

    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    /** The access token of the login. */
    public AccessToken g() {
        return accessToken;
    }
}
