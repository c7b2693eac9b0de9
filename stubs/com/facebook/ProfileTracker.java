package com.facebook;

/**
 * Stand-in for the Facebook profile tracker (the SDK is not served). Nobody signs in, so the
 * profile never changes and the callback is never called.
 */
public abstract class ProfileTracker {

    protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);
}
