package com.dorteren.sport.main.user.view

// Argument keys used in the fragment's bundle
private const val PARAM1_KEY = "param1"
/**
 * Same key strings as the other join fragments, which each declare their own copy.
 */
private const val PARAM2_KEY = "param2"
