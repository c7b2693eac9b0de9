package com.zoho.commons;

/**
 * Stand-in for Zoho SalesIQ's init configuration (the chat SDK is not served). Carries nothing.
 */
public class InitConfig {
}
