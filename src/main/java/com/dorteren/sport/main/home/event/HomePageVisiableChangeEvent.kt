/*
 * Carries whether the home page is now visible, copied from the constructor argument.
 */
package com.dorteren.sport.main.home.event

class HomePageVisiableChangeEvent(visable: Boolean) {
    var visible: Boolean = false

    init{
    this.visible = visable
    }

}
