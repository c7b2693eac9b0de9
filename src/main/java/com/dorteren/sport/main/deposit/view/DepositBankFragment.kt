package com.dorteren.sport.main.deposit.view

/**
 * Argument key shared by this file's fragment for its bundle.
 */
private val paramKey = "param1"
