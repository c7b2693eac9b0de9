/*
 * Swipe modes read by SwipeControlTouchListener.
 */
package com.dorteren.sport.main.home.adapter.ViewPagerSwipe

enum class SwipeDirection {
    ALL, LEFT, RIGHT, NONE, VERTICAL
}
