package com.facebook;

import android.content.Intent;

/**
 * Stand-in for the Facebook SDK's activity-result router (the SDK is not served). No Facebook
 * screen is ever started, so no result is its own.
 */
public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
