/*
 * Lists a match's bet categories, each shown as a title over a collapsible grid of odds cells.
 * convert sets the title, builds a fresh nested SportDetailPlayTypesOppsListAdapter in a two- or
 * three-column grid, and shows or hides the body from item.isFolder. Tapping the control toggles
 * the body and icon on screen and reports the position and new collapsed state to
 * FolderClickListener. This adapter never writes isFolder, so a later rebind shows whatever
 * isFolder holds.
 */
package com.dorteren.sport.main.game.view.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorteren.sport.R
import com.dorteren.sport.main.game.util.SportGameUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortador.sdklib.net.bgresponse.GridObjSportDetals
import com.tortador.sdklib.net.bgresponse.GridValue

import org.hl.libary.utils.FontUtil

/**
 * des:球赛详情 Plays
 */
class SportDetailPlaysListAdapter(list: MutableList<GridObjSportDetals>) : BaseQuickAdapter<GridObjSportDetals, BaseViewHolder>(R.layout.item_sport_detail_plays, list) {

    interface FolderClickListener {
        fun onFolderStateChanged(position: Int, isCollapsed: Boolean)
    }

    /**
     * Must be set through setFolderListener before any fold tap, since reading an unset lateinit
     * property throws.
     */
    lateinit var mfolderOnClick: FolderClickListener

    override fun convert(helper: BaseViewHolder, item: GridObjSportDetals) {
        // The nested adapter receives a new ArrayList holding the item's values rather than the
        // item's own list.
        var datas = ArrayList<GridValue>()
        datas.addAll(item.gridValue)
        var tvBetName = helper.getView<TextView>(R.id.tv_bet_name)
        tvBetName.text = item.bigTypeName
        FontUtil.mediumFont(tvBetName)

        // Each bind creates a new nested adapter and layout manager, so recycled rows never keep
        // the previous category's cells.
        setupNestedRecycler(item, datas, helper.getView(R.id.rcy1))
        var iv_control = helper.getView<ImageView>(R.id.iv_control)
        var fr_control = helper.getView<FrameLayout>(R.id.fr_control)
        var ll_gridview = helper.getView<LinearLayoutCompat>(R.id.ll_playing_method)

        fr_control.setOnClickListener {
            // The position is looked up when the tap happens rather than at bind time, so it still
            // matches the list if rows moved since binding.
            toggleFolder(getItemPosition(item), iv_control, ll_gridview)
        }

        // Collapsed rows hide the grid and show the down arrow; expanded rows show the grid and
        // the up arrow.
        if (item.isFolder) {
            ll_gridview.visibility = View.GONE
            iv_control.setImageResource(R.mipmap.selection_down2)
        } else {
            ll_gridview.visibility = View.VISIBLE
            iv_control.setImageResource(R.mipmap.selection_up2)
        }

    }

    fun setFolderListener(listener: FolderClickListener) {
        this.mfolderOnClick = listener
    }

    fun setupNestedRecycler(item: GridObjSportDetals, datas: List<GridValue>, rcyc: RecyclerView) {
        // Categories equal to categoryTwo or categorySix get 3 columns and all others get 2. The
        // same number also narrows the child's label to 50dp.
        var spanCount = if (item.bigTypeId == SportGameUtils.categoryTwo
                || item.bigTypeId == SportGameUtils.categorySix
        ) 3 else 2

        var adapter = SportDetailPlayTypesOppsListAdapter(
            leageId = item.leagueId,
            matchId = item.matchId,
            key = "",
            sportTypeId = item.sportTypeId,
            betType = item.betType,
            leageName = item.leageName,
            hostName = item.hostName,
            awayName = item.awayName,
            betTypeName = item.betTypeName,
            spanCount = spanCount
        )
        // The grid gets its data before the RecyclerView is attached to the adapter below.
        adapter.setList(datas)
        rcyc.layoutManager = GridLayoutManager(context, spanCount)
        rcyc.adapter = adapter
    }

    fun toggleFolder(i: Int, iv: ImageView, ll: LinearLayoutCompat) {
        // The toggle reads the current view visibility, not item.isFolder, to decide the
        // direction. An expanded row collapses and reports true; a collapsed row expands and
        // reports false.
        if (ll.visibility == View.VISIBLE) {
            ll.visibility = View.GONE
            iv.setImageResource(R.mipmap.selection_down2)

            if (mfolderOnClick != null)
                mfolderOnClick.onFolderStateChanged(i, true)

        } else {
            ll.visibility = View.VISIBLE
            iv.setImageResource(R.mipmap.selection_up2)

            if (mfolderOnClick != null)
                mfolderOnClick.onFolderStateChanged(i, false)
        }
    }

    lateinit var mOnClick: (GridObjSportDetals, Boolean) -> Unit
    fun withOnItemClick(listener: (GridObjSportDetals, Boolean) -> Unit): SportDetailPlaysListAdapter {
        this.mOnClick = listener
        return this
    }
}
