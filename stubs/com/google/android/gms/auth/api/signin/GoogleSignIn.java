package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Google sign-in (Play services are not served). It signs in nobody: there is no
 * last account, and every sign-in result is a task failed with SIGN_IN_CANCELLED.
 */
public class GoogleSignIn {

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return null;
    }

    /**
     * The options are ignored here, unlike Google's client, which requests what they name.
     */
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return new Task<>(null, new ApiException(GoogleSignInStatusCodes.SIGN_IN_CANCELLED,
                "sign-in not available (stand-in)"));
    }
}
