/*
 * Declares only two private argument-key constants, visible within this file.
 */
package com.dorteren.sport.main.user.view

private const val PARAM1_KEY = "param1"
private const val PARAM2_KEY = "param2"
