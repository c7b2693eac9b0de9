package com.facebook.login;

/**
 * Stand-in for the Facebook login manager (the SDK is not served), under the short name the code
 * calls. Nobody is signed in, so logging out does nothing.
 */
public class LoginManager {

    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    /** Logs out. */
    public void f0() {
    }
}
