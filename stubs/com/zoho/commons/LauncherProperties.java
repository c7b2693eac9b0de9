package com.zoho.commons;

/**
 * Stand-in for Zoho SalesIQ's launcher properties (the chat SDK is not served). No launcher is
 * shown; the mode is only kept.
 */
public class LauncherProperties {

    private final int mode;

    public LauncherProperties(int mode) {
        this.mode = mode;
    }
}
