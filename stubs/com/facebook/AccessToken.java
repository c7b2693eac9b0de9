package com.facebook;

/**
 * Stand-in for the Facebook access token (the SDK is not served), under the short name the code
 * calls. Nobody is signed in, so there is no current token.
 */
public class AccessToken {

    private final String userId;

    public AccessToken(String userId) {
        this.userId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return null;
    }

    /** The user id of the token. */
    public String t() {
        return userId;
    }
}
