package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for the Google sign-in client (Play services are not served). Its sign-in screen,
 * SignInStandInActivity, signs in nobody and returns at once as cancelled.
 */
public class GoogleSignInClient {

    private final Activity activity;

    GoogleSignInClient(Activity activity) {
        this.activity = activity;
    }

    public Intent getSignInIntent() {
        return new Intent(activity, SignInStandInActivity.class);
    }

    /** Nobody is signed in: the sign-out succeeds at once. */
    public Task<Void> signOut() {
        return new Task<>(null, null);
    }
}
