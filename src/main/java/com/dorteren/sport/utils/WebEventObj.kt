/*
 * Holds the event name that goes into the JSON payload sent to the page.
 */
package com.dorteren.sport.utils

/**
 * An app event for the H5 page, sent as JSON through the "fromAppEvent" handler.
 */
class WebEventObj {
    var eventName: String = ""
}
