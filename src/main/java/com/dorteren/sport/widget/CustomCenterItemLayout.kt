/*
 * Declares CustomCenterItemLayout as an empty class with no members.
 */
package com.dorteren.sport.widget

class CustomCenterItemLayout
