package com.zoho.commons;

/**
 * Stand-in for Zoho SalesIQ's chat components (the chat SDK is not served): the one the code
 * switches.
 */
public enum ChatComponent {
    visitorName
}
