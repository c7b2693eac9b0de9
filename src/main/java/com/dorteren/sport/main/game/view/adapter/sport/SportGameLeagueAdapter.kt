/*
 * Binds league rows of a sports list into a RecyclerView, where each row is either a popular-games
 * block or a league header with a nested, foldable match list. Popular-games rows get a new
 * PopularGamesController view whose layout type depends on the row position. League rows set the
 * name, the fold arrow and the logo, then build a SportMatchAdapter for the row's matches. Tapping
 * the arrow posts a FolderEvent on LiveEventBus, keyed by the FolderEvent class name, but it does
 * not change the item's isFolder itself.
 */
package com.dorteren.sport.main.game.view.adapter.sport

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorteren.sport.R
import com.dorteren.sport.main.game.controller.PopularGamesController
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.ImgLoadUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.net.bgresponse.SportMathListRsp
import com.tortador.sdklib.net.bgresponse.SportsDataRsp
import com.tortador.sdklib.net.bgresponse.SportsNewResRsp
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 赛事联盟适配器
 */
class SportGameLeagueAdapter(
    list: MutableList<SportsDataRsp>,
    gameKind: String,
    totalSport: MutableList<SportMathListRsp>,
    lifecycle: LifecycleOwner // 添加生命周期所有者
) : BaseQuickAdapter<SportsDataRsp, BaseViewHolder>(R.layout.item_sport_game_league, list){
    /**
     * Set through withOnClick; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mOnClick: (SportsNewResRsp, Int) -> Unit
    // 联盟index
    var leagueIndex = 0
    /**
     * Reassigned on every bind of a league row, so it holds the adapter of the row bound most
     * recently, not of any fixed row.
     */
    lateinit var sportMatchAdapter: SportMatchAdapter
    var lifecycleOwner: LifecycleOwner = lifecycle
    var gameKind: String = gameKind
    var totalSport: MutableList<SportMathListRsp> = totalSport

    override fun convert(holder: BaseViewHolder, item: SportsDataRsp) {
        val ivArrow = holder.getView<ImageView>(R.id.iv_arrow)
        val rvSports = holder.getView<RecyclerView>(R.id.rv_sport_match)
        val llContent = holder.getView<LinearLayout>(R.id.ll_match_content)
        val flRecommendGame = holder.getView<FrameLayout>(R.id.fr_recommend_game)


        // 处理 recommendGames 的情况
        flRecommendGame.removeAllViews()
        if (item.isRecomendGames) { // 处理热门赛事
            if (item.recommendGames.size > 0) {
                llContent.visibility = View.GONE
                flRecommendGame.visibility = View.VISIBLE
                if (lifecycleOwner != null) {
                    // 根据条目位置决定 PopularGamesController 的布局类型
                    val itemPosition = getItemPosition(item)
                    // Position up to 3 gives layout type 0, 4 to 7 gives 1, and 8 or more gives 2.
                    // For example, position 5 gives 1. If the item is not in the list, the
                    // position is -1, which gives 0.
                    val span = if (itemPosition <= 3) 0
                    else if (itemPosition > 7) 2
                    else 1

                    // A new controller and a new view are built on every bind.
                    val mPopularGamesController = PopularGamesController(lifecycleOwner, span)
                    val eventHotView = mPopularGamesController.createView(context)
                    mPopularGamesController.updateGames(item.recommendGames)

                    flRecommendGame.addView(eventHotView)
                }
            } else {
                // A recommended row with no games hides both sections, so the row shows nothing.
                flRecommendGame.visibility = View.GONE
                llContent.visibility = View.GONE
            }
        } else {
            llContent.visibility = View.VISIBLE
            flRecommendGame.visibility = View.GONE

            TypefaceUtil.setHelveticaNeueCondensedBold(
                context,
                holder.getView<TextView>(R.id.tv_league)
            )
            holder.setText(R.id.tv_league, item.leagueName.toString())
            updateArrow(item.isFolder, ivArrow)

            // The click reapplies the arrow and list visibility from the current isFolder and
            // posts the opposite state. The row only flips once isFolder is changed elsewhere and
            // the row is rebound.
            holder.getView<FrameLayout>(R.id.fr_arror).setOnClickListener {
                updateArrow(item.isFolder, ivArrow)
                holder.setGone(R.id.rv_sport_match, item.isFolder)
                LiveEventBus.get<Any>(FolderEvent::class.java.name)
                    .post(FolderEvent(item.leagueName.toString(), !item.isFolder))
            }
            // When isFolder is true, the nested match list is gone and the arrow points down.
            holder.setGone(R.id.rv_sport_match, item.isFolder)

            sportMatchAdapter =
                SportMatchAdapter(
                    item.data, gameKind, item.lengeId, item.matchId,
                    item.leagueName, item.hostName, item.awayName, totalSport
                )
            sportMatchAdapter.setNewData(item.data)
            rvSports.adapter = sportMatchAdapter
            // A staggered grid with one span lays the matches out as a plain vertical list.
            rvSports.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            sportMatchAdapter.notifyDataSetChanged()

            val ivLeague = holder.getView<ImageView>(R.id.iv_league)
            val sportIcon = getSportIconRes(gameKind)
            // 根据 item.leagueLogo 的值来决定加载本地还是网络图片
                if (item.leagueLogo.isNullOrEmpty()) {
                    // 加载本地图片
                    ImgLoadUtil.loadResource(context, ivLeague, sportIcon)
                } else {
                    // 加载网络图片
                    ImgLoadUtil.loadUrl(context, ivLeague, sportIcon, item.leagueLogo.toString())
                }


            sportMatchAdapter.withOnClickAll { }
        }
    }

    /**
     * Maps the category code to a drawable. Codes it does not know return 0.
     */
    fun getSportIconRes(sportType: String): Int {
        return when (sportType) {
            Constant.categoryCodeTwo -> R.mipmap.icon_type_basketball // 篮球
            Constant.categoryCodeOne -> R.mipmap.icon_type_football // 足球
            Constant.categoryCodeFive -> R.mipmap.icon_type_tennis // 网球
            Constant.categoryCodeSix -> R.mipmap.icon_type_volleyball // 排球
            Constant.categoryCodeSixteen -> R.mipmap.icon_type_boxing // 拳击
            Constant.categoryCodeFortyThree -> R.drawable.egame_selected // 电竞

            else -> 0 // 默认值
        }
    }

    /**
     * Stores the listener and returns the adapter so calls can be chained.
     */
    fun withOnClick(listener: (sport: SportsNewResRsp, matchId: Int) -> (Unit)): SportGameLeagueAdapter {
        this.mOnClick = listener
        return this
    }

    /**
     * Event payload: the league name serves as the id, and isFolder is the requested fold state.
     */
    class FolderEvent(id: String, isFolder: Boolean) {
        var id: String = id
        var isFolder: Boolean = isFolder
    }

    /**
     * Folded shows the down arrow, and expanded shows the up arrow.
     */
    fun updateArrow(isFolder: Boolean, ivArror: ImageView) {
        if (isFolder) {
            ivArror.setImageDrawable(context.getDrawable(R.mipmap.selection_down2))
        } else {
            ivArror.setImageDrawable(context.getDrawable(R.mipmap.selection_up2))
        }
    }
}
