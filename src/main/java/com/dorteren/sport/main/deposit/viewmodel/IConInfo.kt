/*
 * Holds a mutable pair of Int values, sel and unSel, read and replaced through plain getters and
 * setters.
 */
package com.dorteren.sport.main.deposit.viewmodel

class IConInfo(private var unSel: Int, private var sel: Int) {

    fun getSel(): Int {
        return sel
    }

    fun getUnSel(): Int {
        return unSel
    }
// Setter

    fun setSel(sel: Int) {
        this.sel = sel
    }

    fun setUnSel(unSel: Int) {
        this.unSel = unSel
    }
}
