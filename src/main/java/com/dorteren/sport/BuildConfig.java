package com.dorteren.sport;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorteren.sport";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "googleplay";
  public static final int VERSION_CODE = 51;
  public static final String VERSION_NAME = "3.5.2";
  public static final int BUILD_NUMBER = 1012;
}
