/*
 * Declares MarqueeView as an empty class with no constructor parameters, members or behaviour.
 */
package com.hl.ui.other

class MarqueeView
