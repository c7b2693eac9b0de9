package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Google sign-in screen (Play services are not served). It signs in nobody: it
 * finishes at once with RESULT_CANCELED, so the caller's onActivityResult gets a cancelled
 * sign-in.
 */
public class SignInStandInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
