package com.facebook;

/**
 * Stand-in for the Facebook profile (the SDK is not served), under the short name the code calls.
 * Nobody is signed in, so there is no current profile until one is set; setting one tells the
 * trackers that track (ProfileTracker).
 */
public class Profile {

    private static Profile current;

    private final String id;

    public Profile(String id) {
        this.id = id;
    }

    public static Profile getCurrentProfile() {
        return current;
    }

    public static void setCurrentProfile(Profile profile) {
        Profile old = current;
        current = profile;
        for (ProfileTracker tracker : ProfileTracker.TRACKING) {
            tracker.onCurrentProfileChanged(old, profile);
        }
    }

    /** The profile id. */
    public String i() {
        return id;
    }
}
