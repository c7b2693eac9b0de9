/*
 * Exposes two fixed item type ids through getters: the first is 0 and the second is 1.
 */
package com.dorteren.sport.config

/**
 * Item type cons.
 */
class ItemTypeCons {

    companion object {

        private val typeFirst = 0
        private val typeSecond = 1

        fun getFirstType(): Int {
            return typeFirst
        }
        fun getSecondType(): Int {
            return typeSecond
        }
    }
}
