/*
 * Handles a tap on a bet record row by moving the isSelected flag in the fragment's bet record
 * list to the tapped position, storing that record as the fragment's selected record and redrawing
 * the bet list. The two index holders are shared mutable references, so the selection carries over
 * between calls.
 */
package com.dorteren.sport.main.chat

import com.tortador.sdklib.net.bgresponse.SabaBetRecordItem
import kotlin.jvm.internal.Ref

class BetRecordSelectListener(
    private val selectedIndex: Ref.IntRef,
    private val newIndex: Ref.IntRef,
    private val fragment: SportDetailsChatFragment
) : Function2<SabaBetRecordItem, Int, Unit> {
    fun selectItem(selectedItem: SabaBetRecordItem, element: Int) {
        if (selectedIndex.element != element) {
            newIndex.element = element
            // Unchecks the previously selected row before the index moves to the new one.
            fragment.betRecordList[selectedIndex.element].isSelected = false
        }
        selectedIndex.element = newIndex.element
        fragment.betRecordList[selectedIndex.element].isSelected = true
        fragment.selectedRecord = fragment.betRecordList[selectedIndex.element]
        fragment.betListAdapter.notifyDataSetChanged()
    }

    override fun invoke(selectedItem: SabaBetRecordItem, element: Int) {
        selectItem(selectedItem,element)
    }
}
