package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for a signed-in Google account (Play services are not served). The stand-in sign-in
 * signs in nobody, so none is made by it.
 */
public class GoogleSignInAccount {

    private final String id;
    private final String displayName;

    public GoogleSignInAccount(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }
}
