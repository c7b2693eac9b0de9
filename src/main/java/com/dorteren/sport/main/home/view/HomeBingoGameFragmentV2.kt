/*
 * Shows the home screen's bingo section: one controller view per recognised category name, a
 * fixed-height game area, and a two-column grid of game items. The base fragment calls setupViews
 * before observeViewModel, so controllers and gameAdapter exist before any observer fires. Loading
 * runs in two steps: site info arrives first, and its GAME_JSON value names the script that
 * loadGameItems fetches. The siteInfo, gameItems and gameConfigKey fields hold what onResume and
 * onBingoEvent check to retry the items load when site info is present but no items are held yet.
 */
package com.dorteren.sport.main.home.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.dorteren.sport.R
import com.dorteren.sport.config.BaseEnv
import com.dorteren.sport.databinding.FragmentHomeBingoGameV2Binding
import com.dorteren.sport.extension.viewBinding
import com.dorteren.sport.main.game.view.BingoGamesItemDecoration
import com.dorteren.sport.main.game.view.adapter.BingoGamesAdapter
import com.dorteren.sport.main.home.controller.HomeBingoGameController
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.hl.manager.LoadingManage
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.SiteInfoV2Rsp
import com.tortador.sdklib.net.response.GameDataItem
import com.tortador.sdklib.net.response.GameKinds
import com.jeremyliao.liveeventbus.LiveEventBus
import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.ext.isNotNullOrEmpty

class HomeBingoGameFragmentV2 : HomeGameBaseFragment(R.layout.fragment_home_bingo_game_v2) {

    private val mBinding by viewBinding(FragmentHomeBingoGameV2Binding::bind)
    /**
     * Read once in setupViews to size the game area; a non-empty list gives 77 dp per kind.
     */
    var gameKinds: List<GameKinds> = Constant.gameKinds;
    lateinit var homeBingoMegaController: HomeBingoGameController
    lateinit var homeBingoRushController: HomeBingoGameController
    lateinit var homeBingoBoomController: HomeBingoGameController
    lateinit var gameAdapter: BingoGamesAdapter
    /**
     * Starts with empty strings and lists so the GAME_JSON checks fail until a successful
     * site-info load replaces it.
     */
    var siteInfo = SiteInfoV2Rsp("", ArrayList(), "", "", ArrayList(), "", "", ArrayList(),
            "", "", "", "", "", ArrayList(), ArrayList(), false, "", false, "", ArrayList(), "", false,
            false, "", ArrayList(), false, "")
    /**
     * Goes into the items script name, for example "game_arp_app_21_1_20_<GAME_JSON>.js".
     */
    var gameVersion = "21"
    var gameItems: MutableList<GameDataItem> = mutableListOf()
    /**
     * Stays empty until a site-info payload carries a non-empty g_c_s, and then keeps the last
     * such value.
     */
    var gameConfigKey = ""

    companion object {
        /**
         * The arguments are stored in a Bundle so the base class onCreate can read gameKind and
         * categoryName back, including after the fragment is recreated.
         */
        @JvmStatic
        fun create(gameKind : String, categorName : String): HomeBingoGameFragmentV2 {
            val fragment = HomeBingoGameFragmentV2()
            fragment.putArguments(fragment, gameKind, categorName)
            return fragment
        }
    }

    override fun onFragmentCreated() {

    }

    /**
     * Only controllers that were created are bound, since a name may be absent from
     * categoryName. The catch lets the observers below still register.
     */
    override fun observeViewModel() {
        try {
            if (::homeBingoMegaController.isInitialized) homeBingoMegaController.bindViewModel(viewModel)
            if (::homeBingoRushController.isInitialized) homeBingoRushController.bindViewModel(viewModel)
        } catch (e : java.lang.Exception) {
            e.printStackTrace()
        }

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again with the next view.
        viewModel.siteInfo.observe(viewLifecycleOwner, Observer {
            onSiteInfoResult(it)
        })

        viewModel.gameItems.observe(viewLifecycleOwner, Observer {
            onGamesResult(it)
        })


        // Only the "bingo" value acts, as checked in onBingoEvent; other values on this key are
        // ignored.
        LiveEventBus.get(Constant.homeVisibleCategoryKey, String::class.java).observe(viewLifecycleOwner, Observer {
            onBingoEvent(it)
        })
    }

    override fun setupViews() {
        // Clears the container first so a recreated view does not hold controller views from an
        // earlier pass.
        mBinding.content.removeAllViews()
        TypefaceUtil.setDinAlternateBold(context, mBinding.allGames)

        mBinding.allGames.setOnClickListener {
            onAllGamesClick(it)
        }

        // categoryName must be set from the arguments here, because the !! throws on null. Names
        // other than the two bingo constants are skipped.
        categoryName!!.let { categoryName ->
            for (name in categoryName.split(",")) {
                if (name == Constant.bingoMegaName) {
                    homeBingoMegaController = HomeBingoGameController(childFragmentManager, viewLifecycleOwner, requireActivity(), name)
                    mBinding.content.addView(homeBingoMegaController.createView(requireContext()))
                } else if (name == Constant.bingoRushName) {
                    homeBingoRushController = HomeBingoGameController(childFragmentManager, viewLifecycleOwner, requireActivity(), name)
                    mBinding.content.addView(homeBingoRushController.createView(requireContext()))
                }

            }
        }

        var netsHeight = 0
        if (gameKinds.size > 0) {
            // For example, 3 kinds give 231 dp, converted to pixels, and both containers get that
            // same height. With no kinds the else branch uses 450 dp.
            netsHeight = 77 * gameKinds.size
            mBinding.netScroll.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dip2PixleUtil.dp2px(requireContext(),
                    netsHeight.toFloat())
            )
            mBinding.rlBody.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dip2PixleUtil.dp2px(requireContext(),
                    netsHeight.toFloat())
            )
        } else {
            netsHeight = 450
            mBinding.netScroll.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dip2PixleUtil.dp2px(requireContext(),
                    netsHeight.toFloat())
            )
            mBinding.rlBody.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dip2PixleUtil.dp2px(requireContext(),
                    netsHeight.toFloat())
            )
        }

        // Starts the first step; onSiteInfoResult then triggers the items load.
        viewModel.loadSiteInfo()

        // The adapter gets the same gameItems list object, so clearing and refilling it in
        // onGamesResult and then calling notifyDataSetChanged updates the grid without a new
        // adapter.
        gameAdapter = BingoGamesAdapter(requireContext(), gameItems, viewModel, gameKind ?: "")

    }

    override fun onTabSelectionChanged(selected: Boolean) {

    }

    override fun onResume() {
        super.onResume()
        viewModel.loadBingoInfo(true)
        // On the first resume siteInfo still has no GAME_JSON, so this is skipped. It only retries
        // after site info has loaded and the items list is still empty.
        if (siteInfo.GAME_JSON.isNotNullOrEmpty() && gameItems.isNullOrEmpty()) {
            viewModel.loadGameItems(BaseEnv.getFastDomain(), "game_arp_app_${gameVersion}_1_20_${siteInfo.GAME_JSON}.js", gameConfigKey)
        }
    }

    private fun onSiteInfoResult(result: ResponseData<SiteInfoV2Rsp>) {
        when(result.statusType) {
            Status.LOADING ->{
                LoadingManage.showLoading(activity)
            }
            Status.SUCCESS ->{
                LoadingManage.dismissLoading()
                if (result.payload != null) {
                    // The stored payload is what onResume and onBingoEvent later read to rebuild
                    // the same script name.
                    siteInfo = result.payload!!
                    mBinding.clEmpty.setVisibility(View.GONE)


                    if (siteInfo.GAME_JSON.isNotNullOrEmpty()) {
                        if (siteInfo.g_c_s.isNotNullOrEmpty()) {
                            gameConfigKey = siteInfo.g_c_s
                        }
                        // result.payload?.GAME_JSON is the same value as siteInfo.GAME_JSON, which
                        // was just assigned.
                        viewModel.loadGameItems(BaseEnv.getFastDomain(), "game_arp_app_${gameVersion}_1_20_${result.payload?.GAME_JSON}.js", gameConfigKey)
                    }
                }

            }
            Status.ERROR ->{
                LoadingManage.dismissLoading()
                // The empty placeholder is shown only when there are no items at all and
                // categoryName is null or empty.
                if (gameItems.isNullOrEmpty()) {
                    if (categoryName.isNullOrEmpty()) {
                        mBinding.clEmpty.setVisibility(View.VISIBLE)
                    }
                }

            }
            else -> {}
        }
    }

    private fun onGamesResult(result: ResponseData<Array<GameDataItem>>){
        when(result.statusType) {
            Status.LOADING ->{
                LoadingManage.showLoading(activity)
            }
            Status.SUCCESS ->{
                LoadingManage.dismissLoading()
                // A null payload leaves the earlier items and grid untouched.
                if (result.payload == null) {
                    return
                }
                val gameArray = result.payload!!
                // Replaces rather than appends, so repeated successes do not duplicate entries.
                gameItems.clear()
                mBinding.clEmpty.setVisibility(View.GONE)
                if (gameArray.isNotEmpty()){
                    gameArray.forEach { gameDataItem ->
                        gameItems.add(gameDataItem)
                    }
                    if (gameItems.isNullOrEmpty()){
                        mBinding.rvGame.visibility = View.GONE
                        return
                    }
                    mBinding.rvGame.visibility = View.VISIBLE

                    var rvLayoutManager = GridLayoutManager(context, 2);
                    mBinding.rvGame.layoutManager = rvLayoutManager
                    // Removes existing decorations first, because adding one on each success would
                    // stack the spacing.
                    while (mBinding.rvGame.getItemDecorationCount() > 0) {
                        mBinding.rvGame.removeItemDecorationAt(0)
                    }
                    mBinding.rvGame.addItemDecoration(BingoGamesItemDecoration())
                    mBinding.rvGame.adapter = gameAdapter

                    gameAdapter.notifyDataSetChanged()
                } else {
                    mBinding.rvGame.visibility = View.GONE
                }

            }
            Status.ERROR ->{
                LoadingManage.dismissLoading()
                // Same rule as the site-info error: items already shown are kept, and the
                // placeholder appears only when no items exist and categoryName is null or empty.
                if (gameItems.isNullOrEmpty()) {
                    if (categoryName.isNullOrEmpty()) {
                        mBinding.clEmpty.setVisibility(View.VISIBLE)
                    }
                }
            }
            else -> {}
        }
    }

    private fun onBingoEvent(event : String) {
        // Refreshes the bingo info each time and reloads items only under the same condition as
        // onResume.
        if (event == "bingo") {
            viewModel.loadBingoInfo(true);
            if (siteInfo.GAME_JSON.isNotNullOrEmpty() && gameItems.isNullOrEmpty()) {
                viewModel.loadGameItems(BaseEnv.getFastDomain(), "game_arp_app_${gameVersion}_1_20_${siteInfo.GAME_JSON}.js", gameConfigKey)
            }
        }
    }

    private fun onAllGamesClick(view : View) {
        // gameKind must be non-null here, because the !! throws otherwise. For example, gameKind
        // "X" gives "newGameV2?os=0&isShowAppTitle=true&gameKind=X". The context is cast to
        // Activity for EntryUtil.
        var path: String = "newGameV2?os=0&isShowAppTitle=true&gameKind=" + gameKind!!
        EntryUtil.openUrl(context as Activity,
                CustomManager.isLoggedIn(),
                path,
                "All Games")
    }
}
