/*
 * Builds one child page per sport category for a pager adapter, and takes its data from
 * LiveEventBus rather than from its own view model. rebuildPages reads categories and fills both
 * vpAdapter and gameFragments, so the two stay in the same order. observeViewModel keeps the
 * latest allSports string that a parent page broadcasts, and onTabSelectionChanged rebroadcasts
 * this page's visibility on another key. The fragment must be made through create so that
 * mFragmentManager is set. rebuildPages must run only after the view exists, because it uses
 * viewLifecycleOwner.
 */
package com.dorteren.sport.main.game.view

import android.os.Handler
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.R
import com.dorteren.sport.databinding.FragmentSportGameCategoryBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.viewBinding
import com.dorteren.sport.main.game.view.adapter.HomeGameCategoriesPageAdapter
import com.dorteren.sport.main.game.viewmodel.GamesViewModel
import com.dorteren.sport.main.home.view.HomeGameBaseFragment
import com.dorteren.sport.main.home.view.HomeOtherGameFragment
import com.dorteren.sport.utils.Constant
import com.tortador.sdklib.net.bgresponse.SportCategoriesRsp
import com.tortador.sdklib.net.bgresponse.SportsNewThemeRsp
import com.jeremyliao.liveeventbus.LiveEventBus

class SportMatchListInfoFragment : HomeGameBaseFragment(R.layout.fragment_sport_game_category) {

    private val mBinding by viewBinding(FragmentSportGameCategoryBinding::bind)

    override fun setupViews() {
    }

    /**
     * 在布局完成后测量
     */
    fun measureAfterLayout(view: View) {
        // Width is only known after the layout pass, so measuring is posted. Exact width with
        // unspecified height makes measuredHeight the full content height at the current width.
        view.post {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
        }
    }

    override fun onFragmentCreated() {
    }

    override fun observeViewModel() {
        // 数据由上级页面通过 LiveEventBus 下发
        LiveEventBus.get(Constant.sportPageUpdateDataKey, SportsNewThemeRsp::class.java)
            .observe(viewLifecycleOwner) {
                it.allSports?.let { sports ->
                    allSports = sports
                }
            }
    }

    override fun onTabSelectionChanged(isVisible: Boolean) {
        // Every visibility change is broadcast, not only changes to visible, so listeners can
        // react to both.
        LiveEventBus.get<Any>(Constant.sportPageUpdateVisibilityKey).post(isVisible)

        if (!isVisible) {
            // A hidden tab drops whatever pendingTask is queued, so delayed work does not run
            // while off screen.
            handler.removeCallbacks(pendingTask)
        }
    }

    val gameViewModel: GamesViewModel by lazy {
        // Scoped to this fragment, so the same GamesViewModel survives configuration changes until
        // the fragment is destroyed.
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideGamesViewModel() })
            .get(GamesViewModel::class.java)
    }

    private var categories: MutableList<SportCategoriesRsp> = mutableListOf()
    lateinit var vpAdapter: HomeGameCategoriesPageAdapter
    lateinit var mFragmentManager: FragmentManager

    var needsRefresh = false
    /**
     * Bound to the looper of the thread that creates the fragment, normally the main thread.
     */
    val handler = Handler()

    var gameFragments = mutableListOf<HomeGameBaseFragment>()

    private var allSports = ""

    companion object {
        @JvmStatic
        fun create(
            gameKind: String,
            categorName: String,
            fragmentManager: FragmentManager
        ): SportMatchListInfoFragment =
            SportMatchListInfoFragment().apply {
                putArguments(this, gameKind, categorName)
                mFragmentManager = fragmentManager
            }
    }

    fun rebuildPages() {
        // Each call makes a fresh adapter, so pages from an earlier call are not reused.
        vpAdapter = HomeGameCategoriesPageAdapter(mFragmentManager, viewLifecycleOwner.lifecycle)
        gameFragments.clear()
        categories.run {
            forEachIndexed { index, item ->
                if (item.title == "Others") {
                    val gameFragment = HomeOtherGameFragment.create(item.sportsTypeId, item.title)
                    gameFragments.add(gameFragment)
                    vpAdapter.addPage(gameFragment, item.title)
                } else {
                    // The fragment's categoryName wins over the item title, so with categoryName
                    // "Football" every such page gets "Football".
                    val gameFragment = SportGameFragmentV2.newInstance(item.sportsTypeId, this@SportMatchListInfoFragment.categoryName ?: item.title)
                    gameFragments.add(gameFragment)
                    vpAdapter.addPage(gameFragment, item.title)
                }
            }
        }
    }

    /**
     * Starts as a no-op so removeCallbacks in onTabSelectionChanged is valid before any real task
     * is assigned.
     */
    var pendingTask: Runnable = Runnable { }
}
