package com.welneza.view;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.welneza.view";
    public static final String BUILD_TYPE = "release";
}
