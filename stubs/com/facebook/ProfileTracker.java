package com.facebook;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the Facebook profile tracker (the SDK is not served). As in the SDK, a tracker
 * tracks from its construction until stopTracking, and is told of each change of the current
 * profile (Profile.setCurrentProfile) while it tracks.
 */
public abstract class ProfileTracker {

    static final Set<ProfileTracker> TRACKING = new CopyOnWriteArraySet<>();

    public ProfileTracker() {
        TRACKING.add(this);
    }

    protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);

    public void stopTracking() {
        TRACKING.remove(this);
    }

    public boolean isTracking() {
        return TRACKING.contains(this);
    }
}
