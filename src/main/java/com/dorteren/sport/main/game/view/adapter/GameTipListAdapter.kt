/*
 * Renders a row of game-kind tips where one entry at a time is selected. Setting selectedPosition
 * rewrites every tip's selected flag and redraws the list. convert then styles a tip by its layout
 * position: positions 0 to 3 each have their own accent colour for the text and the underline
 * view, position 4 changes only its text colour, and later positions get no colour styling. Every
 * tip shows its kind name, and a hot icon appears when that name is "Bingo" in any case.
 */
package com.dorteren.sport.main.game.view.adapter

import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import com.dorteren.sport.R
import com.dorteren.sport.main.game.model.GameTip
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GameTipListAdapter(list:MutableList<GameTip>): BaseQuickAdapter<GameTip, BaseViewHolder>(R.layout.item_game_tip,list) {
    /**
     * Setting the position marks exactly the tip at that index as selected; a value out of range
     * such as -1 clears every selection. On an empty list only the field is stored and nothing is
     * redrawn.
     */
    var selectedPosition: Int =0
        set(position) {
            field = position
            data?.let { list ->
                if (list.isEmpty()) return@let
                list.forEachIndexed { index, tip ->
                    tip.selected = index==position
                }
                notifyDataSetChanged()
            }
        }

    override fun convert(holder: BaseViewHolder, item: GameTip) {
       var view= holder.getView<AppCompatTextView>(R.id.tv_tip)

        // The style comes from where the row sits, not from the tip, so reordering the data moves
        // the colours to other kinds.
        when(holder.layoutPosition){
            0->{
                // Only position 0 gets the larger 22sp text size.
                view.textSize=22f
                if(item.selected){
                    holder.setTextColor(R.id.tv_tip,Color.parseColor("#A45EEB"))
                    holder.setBackgroundColor(R.id.view_line,Color.parseColor("#A45EEB"))
                    holder.setVisible(R.id.view_line,true)
                }else{
                    holder.setTextColor(R.id.tv_tip,Color.parseColor("#999999"))
                    holder.setVisible(R.id.view_line,false)
                }
            }
            1->{
                if(item.selected){
                    holder.setTextColor(R.id.tv_tip,Color.parseColor("#e59f14"))
                    holder.setBackgroundColor(R.id.view_line,Color.parseColor("#e59f14"))
                    holder.setVisible(R.id.view_line,true)
                }else{
                    holder.setTextColor(R.id.tv_tip,Color.parseColor("#999999"))
                    holder.setVisible(R.id.view_line,false)
                }
            }
            2->{
                if(item.selected){
                    holder.setTextColor(R.id.tv_tip,Color.parseColor("#0497f4"))
                    holder.setBackgroundColor(R.id.view_line,Color.parseColor("#0497f4"))
                    holder.setVisible(R.id.view_line,true)
                }else{
                    holder.setTextColor(R.id.tv_tip,Color.parseColor("#999999"))
                    holder.setVisible(R.id.view_line,false)
                }
            }
            3->{
                if(item.selected){
                    holder.setTextColor(R.id.tv_tip,Color.parseColor("#08b85d"))
                    holder.setBackgroundColor(R.id.view_line,Color.parseColor("#08b85d"))
                    holder.setVisible(R.id.view_line,true)
                }else{
                    holder.setTextColor(R.id.tv_tip,Color.parseColor("#999999"))
                    holder.setVisible(R.id.view_line,false)
                }
            }
            4->{
                // Only the text colour changes here; the underline keeps whatever visibility the
                // holder already had.
                holder.setTextColor(R.id.tv_tip,if(item.selected)Color.parseColor("#50B3F1") else Color.parseColor("#999999"))

            }
        }

        holder.setText(R.id.tv_tip,item.readGameKindName())
        // Compares the displayed name, so a tip named "bingo" or "BINGO" also shows the hot icon.
        holder.setVisible(R.id.iv_hot,item.readGameKindName().equals("Bingo",ignoreCase = true))

    }
}
