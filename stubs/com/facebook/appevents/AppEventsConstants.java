package com.facebook.appevents;

/**
 * Stand-in for the Facebook app-event names (the SDK is not served): the two the code logs.
 */
public class AppEventsConstants {

    public static final String EVENT_NAME_COMPLETED_REGISTRATION = "fb_mobile_complete_registration";
    public static final String EVENT_NAME_AD_CLICK = "AdClick";
}
