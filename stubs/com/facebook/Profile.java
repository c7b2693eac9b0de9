package com.facebook;

/**
 * Stand-in for the Facebook profile (the SDK is not served), under the short name the code calls.
 * Nobody is signed in, so there is no current profile.
 */
public class Profile {

    private final String id;

    public Profile(String id) {
        this.id = id;
    }

    public static Profile getCurrentProfile() {
        return null;
    }

    /** The profile id. */
    public String i() {
        return id;
    }
}
