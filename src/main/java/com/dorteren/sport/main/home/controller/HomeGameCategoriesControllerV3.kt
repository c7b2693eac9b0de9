/*
 * Builds the home screen's game category bar and one content panel per game kind, and keeps both
 * in step with the game kind list from BgoHomeViewModel. bindViewModel wires three observers: site
 * info success schedules a rank load and requests a game item script, and a game kinds success
 * refills and reorders the kind lists. The first game kinds success also builds the tab grid and
 * attaches one fragment per kind to its panel. Tapping a tab shows that kind's panel, moves the
 * isSelected flag between indexes and posts the category name on the event bus. createView must
 * run before any observer delivers, because every handler reads binding.
 */
package com.dorteren.sport.main.home.controller

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.config.BaseEnv
import com.dorteren.sport.databinding.ViewGameCategoriesV3Binding
import com.dorteren.sport.main.game.model.BgoJsonInfoBean
import com.dorteren.sport.main.game.model.GameTip
import com.dorteren.sport.main.game.view.adapter.GameCategoryAdapterV2
import com.dorteren.sport.main.game.view.adapter.HomeGameCategoriesPageAdapter
import com.dorteren.sport.main.home.adapter.ViewPagerSwipe.SwipeControlTouchListener
import com.dorteren.sport.main.home.view.HomeBingoGameFragmentV2
import com.dorteren.sport.main.home.view.HomeCasinoGameFragment
import com.dorteren.sport.main.home.view.HomeElectricGameFragmentV2
import com.dorteren.sport.main.home.view.HomeGameBaseFragment
import com.dorteren.sport.main.home.view.HomeHotGameFragment
import com.dorteren.sport.main.home.view.HomeOtherGameFragment
import com.dorteren.sport.main.home.view.HomeSportGameFragment
import com.dorteren.sport.main.home.viewmodel.BgoHomeViewModel
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.Constant
import com.blankj.utilcode.util.GsonUtils
import com.hl.manager.LoadingManage
import com.tortador.sdklib.net.response.GameKinds
import com.jeremyliao.liveeventbus.LiveEventBus
import org.hl.libary.LibGlobals
import org.hl.libary.utils.ext.isNotNullOrEmpty

/**
 * Gets its FragmentManager and LifecycleOwner from the host; the fragments it adds and the
 * observers it registers are tied to them.
 */
class HomeGameCategoriesControllerV3(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    val activity: Activity
) : BaseController() {
    /**
     * Assigned only in createView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewGameCategoriesV3Binding

    /**
     * Read only by the gameItems error branch, which flips the selected flags of its entries by
     * index.
     */
    var gameTips = mutableListOf<GameTip>()

    /**
     * Position of the most recent tap, copied into selectedIndex at the end of the tab click
     * handler; setupFragmentContainers and the gameItems error branch reset it to 0.
     */
    private var pendingIndex: Int = 0

    /**
     * Index of the entry whose selected flag is currently true, used for gameKinds in the click
     * handler and for gameTips in the error branch.
     */
    private var selectedIndex:Int = 0

    /**
     * Its isInitialized state marks whether the tabs and fragments have already been built, so
     * that setup runs once.
     */
    lateinit var pageAdapter: HomeGameCategoriesPageAdapter
    lateinit var categoryAdapter: GameCategoryAdapterV2
    /**
     * Drives fragment creation in setupFragmentContainers, while gameKinds drives the tab grid;
     * both hold the same items, but sortGameKinds can leave them in different orders.
     */
    var sourceGameKinds = mutableListOf<GameKinds>()
    var gameKinds = mutableListOf<GameKinds>()
    var fragmentManager = fragmentManager
    /**
     * The listener is created only on the first read of swipeControlTouchListener.
     */
    private val swipeListenerLazy = lazy { SwipeControlTouchListener() }

    private val swipeControlTouchListener: SwipeControlTouchListener
        get() = swipeListenerLazy.value

    /**
     * Holds only the HomeOtherGameFragment pages made for kinds without a dedicated panel; it is
     * cleared at each setup.
     */
    var fragments = mutableListOf<HomeGameBaseFragment>()

    init {
        // 绑定生命周期
        this.lifecycleOwner = lifecycleOwner
    }

    /**
     * The cast throws if the argument is null or not a BgoHomeViewModel.
     */
    override fun bindViewModel(baseViewModel: BaseViewModel?) {
        val viewModel = baseViewModel as BgoHomeViewModel
        viewModel.siteInfo.observe(lifecycleOwner) {
            when (it.statusType) {
                Status.LOADING -> LoadingManage.showLoading(activity)

                Status.SUCCESS -> {

                    // Each site info success schedules one more rank load 3000 ms later on the
                    // main thread; nothing cancels it.
                    Handler(Looper.getMainLooper()).postDelayed({
                        viewModel.loadHomeGameRank()
                    }, 3000)

                    // payload!! throws if a success arrives without a payload. With GAME_JSON
                    // "v2", for example, the requested file is "game_arp_app_17_1_20_v2.js".
                    if (it.payload!!.GAME_JSON.isNotNullOrEmpty()) {
                        viewModel.loadGameItems(BaseEnv.getFastDomain(), "game_arp_app_17_1_20_" + it.payload!!.GAME_JSON + ".js",it.payload!!.g_c_s)
                    }
                }
                else -> {

                }
            }
        }

        // Only LOADING and ERROR are handled; a success here leaves the loading indicator to other
        // callers.
        viewModel.gameItems.observe(lifecycleOwner) {
            when (it.statusType) {
                Status.LOADING -> LoadingManage.showLoading(activity)

                Status.ERROR -> {
                    LoadingManage.hideLoading()
                    // revert the tip selection to the pending one
                    if (gameTips.isNotEmpty()) {
                        // Only emptiness is checked, so both selectedIndex and pendingIndex must
                        // be below gameTips.size, or this throws. For example, selected 2 and
                        // pending 4 end with tip 2 cleared, tip 4 set and pendingIndex 0.
                        gameTips[selectedIndex].selected = false
                        selectedIndex = pendingIndex
                        pendingIndex = 0
                        gameTips[selectedIndex].selected = true
                    }
                }

                else -> {}
            }
        }

        viewModel.gameKinds.observe(lifecycleOwner) {
            when (it.statusType) {
                Status.LOADING -> LoadingManage.showLoading(activity)

                Status.SUCCESS -> {
                    // The state view has shown loading since createView; the first success
                    // switches it to content.
                    LoadingManage.hideLoading()
                    binding.stateView.showContent()
                    Log.d("getGameKinds", "success")

                    // All three lists are cleared together so that each success replaces the
                    // previous kinds instead of appending. Constant.gameKinds is a shared copy
                    // that other code can read.
                    sourceGameKinds.clear()
                    gameKinds.clear()
                    Constant.gameKinds.clear()

                    // A synthetic hot entry (kind 18) is put first in all three lists when the
                    // payload has none, so a hot category always exists.
                    if (it.payload?.none { kind -> kind.gameKind == 18 } != false) {
                        // A null payload also takes this branch, because none() is skipped and
                        // null != false holds. Three separate instances are created, one per list.
                        sourceGameKinds.add(GameKinds(1,18,"Hot",123,"","","",0,false))
                        gameKinds.add(GameKinds(1,18,"Hot",123,"","","",0,false))
                        Constant.gameKinds.add(GameKinds(1,18,"Hot",123,"","","",0,false))
                    }

                    if (it.payload != null) {
                        for (item in it.payload) {

                            // Kind 21 gets no tab, no panel and no copy in Constant.gameKinds.
                            if (item.gameKind == 21) {
                                continue
                            }

                            if (item.gameKind == 18) {
                                // This sets the flag on the payload object itself, which is shared
                                // by all three lists.
                                item.isSelected = true
                            }

                            gameKinds.add(item)
                            sourceGameKinds.add(item)
                            Constant.gameKinds.add(item)
                        }
                    }

                    // Sorting must happen before setup, because tab positions and fragment order
                    // are read from the sorted lists.
                    sortGameKinds()

                    // Later successes only refill and reorder the lists in place; no adapter
                    // refresh or fragment rebuild happens here.
                    if (!::pageAdapter.isInitialized) {
                        setupCategoryList()
                        setupFragmentContainers()
                    }

                    // Observers run on the main thread, so myLooper() is not null here. The size
                    // is read when the runnable fires 2 s later, not when it is posted.
                    Handler(Looper.myLooper()!!).postDelayed({

                        LiveEventBus.get<Int>(Constant.newCategoryAltKey).post(gameKinds.size)

                    }, 2000)

                }

                Status.ERROR -> {
                    LoadingManage.hideLoading()
                    Log.d("getGameKinds", "error")
                }

                else -> {}
            }
        }

        // Both subscriptions have empty handlers, so events on these keys cause no action in this
        // controller.
        LiveEventBus.get(Constant.homeCategoryEventKey, String::class.java).observe(lifecycleOwner) { }
        LiveEventBus.get(Constant.homeSubCategoryEventKey, String::class.java).observe(lifecycleOwner) { }
    }
    override fun onVisibilityChanged(visible: Boolean) {}

    /**
     * The loading state shown here stays until the first game kinds success.
     */
    override fun createView(context: Context?): View {
        this.context = context
        binding = ViewGameCategoriesV3Binding.inflate(LayoutInflater.from(context))
        binding.stateView.showLoading()

        return binding.root
    }

    override fun release() {}

    /**
     * Finds the item for each of seven kinds and moves it to a fixed position in both lists. If a
     * kind appears more than once, the last match is used.
     */
    fun sortGameKinds(){
        var sortHot:GameKinds? = null
        var sortSport:GameKinds? = null
        var sortBingo:GameKinds? = null
        var sortSlot:GameKinds? = null
        var sortPoker:GameKinds? = null
        var sortLive:GameKinds? = null
        var sortElectronic:GameKinds? = null

        for (gameKind in gameKinds) {
            if(gameKind.gameKind == 18) {
                sortHot = gameKind
            }
            if(gameKind.gameKind == 1) {
                sortSport = gameKind
            }
            if(gameKind.gameKind == 27) {
                sortBingo = gameKind
            }
            if(gameKind.gameKind == 5) {
                sortSlot = gameKind
            }
            if(gameKind.gameKind == 3) {
                sortPoker = gameKind
            }
            if(gameKind.gameKind == 17) {
                sortLive = gameKind
            }
            if(gameKind.gameKind == 8) {
                sortElectronic = gameKind
            }
        }

        // This second scan overrides the first, so items found in sourceGameKinds win over those
        // found only in gameKinds.
        for (sourceGameKind in sourceGameKinds) {
            if(sourceGameKind.gameKind == 18) {
                sortHot = sourceGameKind
            }
            if(sourceGameKind.gameKind == 1) {
                sortSport = sourceGameKind
            }
            if(sourceGameKind.gameKind == 27) {
                sortBingo = sourceGameKind
            }
            if(sourceGameKind.gameKind == 5) {
                sortSlot = sourceGameKind
            }
            if(sourceGameKind.gameKind == 3) {
                sortPoker = sourceGameKind
            }
            if(sourceGameKind.gameKind == 17) {
                sortLive = sourceGameKind
            }
            if(sourceGameKind.gameKind == 8) {
                sortElectronic = sourceGameKind
            }
        }

        // Worked example: kinds [8,1,3,18,5] become [18,8,1,3,5], then [18,1,8,3,5] after sport
        // and [18,1,5,8,3] after slot. Poker is removed and reinserted at 3, giving [18,1,5,3,8],
        // and electronic (8) is finally appended at the end.
        if(sortHot != null) {
            gameKinds.remove(sortHot)
            gameKinds.add(0, sortHot)

            // Hot goes to index 0 in both lists, and each category found after it takes the next
            // fixed slot: sport 1, slot 2, poker 3, live 4, bingo 5, or the end of a shorter list.
            sourceGameKinds.remove(sortHot!!)
            sourceGameKinds.add(0, sortHot!!)

            if(sortSport!= null){
                gameKinds.remove(sortSport)
                gameKinds.add(1, sortSport)

                sourceGameKinds.remove(sortSport!!)
                sourceGameKinds.add(1, sortSport!!)
            }

            if(sortSlot!= null){
                gameKinds.remove(sortSlot)
                // coerceAtMost appends to a short list instead of throwing: for [18] after the
                // removal, slot is added at index min(2,1)=1.
                gameKinds.add(2.coerceAtMost(gameKinds.size), sortSlot)

                sourceGameKinds.remove(sortSlot!!)
                sourceGameKinds.add(2.coerceAtMost(sourceGameKinds.size), sortSlot!!)
            }

            if(sortPoker!= null){
                gameKinds.remove(sortPoker)
                gameKinds.add(3.coerceAtMost(gameKinds.size), sortPoker)

                sourceGameKinds.remove(sortPoker!!)
                sourceGameKinds.add(3.coerceAtMost(sourceGameKinds.size), sortPoker!!)
            }

            if(sortLive!= null){
                gameKinds.remove(sortLive)
                gameKinds.add(4.coerceAtMost(gameKinds.size), sortLive)

                sourceGameKinds.remove(sortLive!!)
                sourceGameKinds.add(4.coerceAtMost(sourceGameKinds.size), sortLive!!)
            }

            if(sortBingo!= null){
                gameKinds.remove(sortBingo)
                gameKinds.add(5.coerceAtMost(gameKinds.size), sortBingo)
                // Without a live entry, bingo is repositioned only in gameKinds, so the two lists
                // can then differ in order.
                if(sortLive!= null){
                    sourceGameKinds.remove(sortBingo!!)
                    sourceGameKinds.add(5.coerceAtMost(sourceGameKinds.size), sortBingo!!)
                }

            }
        }

        else {
            // Runs only when neither list holds kind 18, which the gameKinds observer never
            // allows. The indexes here are not clamped, so each insert needs enough earlier
            // entries to be in place.
            if(sortSport!= null){
                gameKinds.remove(sortSport)
                gameKinds.add(0, sortSport)

                sourceGameKinds.remove(sortSport!!)
                sourceGameKinds.add(0, sortSport!!)
            }

            if(sortSlot!= null){
                gameKinds.remove(sortSlot)
                gameKinds.add(1, sortSlot)

                sourceGameKinds.remove(sortSlot!!)
                sourceGameKinds.add(1, sortSlot!!)
            }

            if(sortPoker!= null){
                gameKinds.remove(sortPoker)
                gameKinds.add(2, sortPoker)

                sourceGameKinds.remove(sortPoker!!)
                sourceGameKinds.add(2, sortPoker!!)
            }

            if(sortLive!= null){
                gameKinds.remove(sortLive)
                gameKinds.add(3, sortLive)

                sourceGameKinds.remove(sortLive!!)
                sourceGameKinds.add(3, sortLive!!)
            }

            if(sortBingo!= null){
                gameKinds.remove(sortBingo)
                gameKinds.add(4, sortBingo)
                if(sortLive!= null){
                    sourceGameKinds.remove(sortBingo!!)
                    sourceGameKinds.add(4, sortBingo!!)
                }
            }
        }

        // The electronic kind always ends up last in both lists, whichever branch ran above.
        if(sortElectronic!= null){
            gameKinds.remove(sortElectronic)
            gameKinds.add(gameKinds.size, sortElectronic)

            sourceGameKinds.remove(sortElectronic!!)
            sourceGameKinds.add(sourceGameKinds.size, sortElectronic!!)
        }
    }

    /**
     * Must run after sortGameKinds and before setupFragmentContainers, which calls
     * notifyDataSetChanged on categoryAdapter.
     */
    fun setupCategoryList() {

            // Captured by the click listener, so its value carries over from one tap to the next.
            var visibleCat = ""

        categoryAdapter = GameCategoryAdapterV2(gameKinds)
            categoryAdapter.setList(gameKinds)
            binding.rvGameKind.adapter = categoryAdapter
            // The span count must be at least 1; the synthetic hot entry keeps gameKinds non-empty
            // on this path.
            binding.rvGameKind.layoutManager =
                GridLayoutManager(LibGlobals.context, gameKinds.size, LinearLayoutManager.HORIZONTAL, false)

            categoryAdapter.setOnItemClickListener { _, _, position ->

                Log.d("selectedId",selectedIndex.toString())
                Log.d("selectedId1",position.toString())

                // A repeat tap on the current tab skips this block, so the closing assignment
                // keeps whatever pendingIndex already holds.
                if(selectedIndex != position){
                    pendingIndex = position
                    gameKinds[selectedIndex!!].isSelected = false
                }

                // Panels are shown by the gameKind of the tapped tab: 18 hot, 1 sports, 5 slot,
                // 3 poker, 17 casino, 27 bingo, 8 fishing.
                val kind = gameKinds[position].gameKind
                binding.llHot.visibility = if (kind == 18) View.VISIBLE else View.GONE
                binding.llSports.visibility = if (kind == 1) View.VISIBLE else View.GONE
                binding.llSlot.visibility = if (kind == 5) View.VISIBLE else View.GONE
                binding.llPoker.visibility = if (kind == 3) View.VISIBLE else View.GONE
                binding.llCasino.visibility = if (kind == 17) View.VISIBLE else View.GONE
                binding.llBingo.visibility = if (kind == 27) View.VISIBLE else View.GONE
                binding.llFishing.visibility = if (kind == 8) View.VISIBLE else View.GONE

                // Other kinds keep the previous visibleCat value, because it is declared
                // outside the listener and is never reset.
                when (kind) {
                    18 -> {
                        visibleCat = "hot"
                    }

                    1 -> {
                        visibleCat = "sports"
                    }

                    5 -> {
                        visibleCat = "slot"
                    }

                    3 -> {
                        visibleCat = "poker"
                    }

                    17 -> {
                        visibleCat = "casino"
                    }

                    27 -> {
                        visibleCat = "bingo"
                    }

                    8 -> {
                        visibleCat = "fishing"
                    }
                }

                // This is posted on every tap, including repeat taps on the same tab.
                LiveEventBus.get<String>(Constant.homeVisibleCategoryKey).post(visibleCat)

                // notifyDataSetChanged redraws every tab, so both the old and the new selection
                // flags are rendered.
                selectedIndex = pendingIndex
                gameKinds[selectedIndex!!].isSelected = true
                categoryAdapter.notifyDataSetChanged()
            }
    }

    /**
     * Gives each kind in sourceGameKinds a fresh container with its own id inside the matching
     * panel, and adds that kind's fragment to it.
     */
    @SuppressLint("ResourceType")
    fun setupFragmentContainers() {
        val llHot = binding.llHot
        val llSports = binding.llSports
        val llSlot = binding.llSlot
        val llPoker = binding.llPoker
        val llCasino = binding.llCasino
        val llBingo = binding.llBingo
        val llFishing = binding.llFishing

        // The container ids must be unique in the view hierarchy, because the fragment
        // transactions find their container by id.
        val fl_hot = LinearLayout(LibGlobals.context)
        fl_hot.orientation = LinearLayout.HORIZONTAL
        fl_hot.id = 12341

        val fl_sport = LinearLayout(LibGlobals.context)
        fl_sport.orientation = LinearLayout.HORIZONTAL
        fl_sport.id = 12342

        val fl_slot = LinearLayout(LibGlobals.context)
        fl_slot.orientation = LinearLayout.HORIZONTAL
        fl_slot.id = 12343

        val fl_poker = LinearLayout(LibGlobals.context)
        fl_poker.orientation = LinearLayout.HORIZONTAL
        fl_poker.id = 12344

        val fl_casino = LinearLayout(LibGlobals.context)
        fl_casino.orientation = LinearLayout.HORIZONTAL
        fl_casino.id = 12345

        val fl_bingo = LinearLayout(LibGlobals.context)
        fl_bingo.orientation = LinearLayout.HORIZONTAL
        fl_bingo.id = 12346

        val fl_fishing = LinearLayout(LibGlobals.context)
        fl_fishing.orientation = LinearLayout.HORIZONTAL
        fl_fishing.id = 12347

        val lifecycle = lifecycleOwner.lifecycle
        pageAdapter = HomeGameCategoriesPageAdapter(fragmentManager, lifecycle)
        fragments.clear()

        // A kind that appears twice would add the same container view to its panel twice, and that
        // second addView throws.
        for (item in sourceGameKinds) {
            when (item.gameKind) {
                18 -> {
                    val fragment = HomeHotGameFragment.create(item.gameKind.toString(),  item.gameKindName!!)
                    // commit() runs the transaction later; the container is attached on the next
                    // line in the same pass, so it exists when the transaction executes.
                    fragmentManager.beginTransaction().add(fl_hot.id, fragment, "hotFragment").commit()
                    llHot.addView(fl_hot)
                }

                1 -> {
                    val fragment = HomeSportGameFragment.create(item.gameKind.toString(),  item.gameKindName!!)

                    fragmentManager.beginTransaction().add(fl_sport.id, fragment, "sportFragment").commit()
                    llSports.addView(fl_sport)
                }

                5 -> {
                    val fragment =
                        HomeElectricGameFragmentV2.create(item.gameKind.toString(), item.gameKindName!!)

                    fragmentManager.beginTransaction().add(fl_slot.id, fragment, "slotFragment").commit()
                    llSlot.addView(fl_slot)
                }

                3 -> {
                    val fragment = HomeElectricGameFragmentV2.create(item.gameKind.toString(), item.gameKindName!!)

                    fragmentManager.beginTransaction().add(fl_poker.id, fragment, "pokerFragment").commit()
                    llPoker.addView(fl_poker)
                }

                17 -> {
                    val fragment = HomeCasinoGameFragment.create(item.gameKind.toString(), item.gameKindName!!)

                    fragmentManager.beginTransaction().add(fl_casino.id, fragment, "casinoFragment").commit()
                    llCasino.addView(fl_casino)
                }

                8 -> {
                    val fragment =
                        HomeElectricGameFragmentV2.create(item.gameKind.toString(), item.gameKindName!!)
                    fragmentManager.beginTransaction().add(fl_fishing.id, fragment, "fishingFragment").commit()
                    llFishing.addView(fl_fishing)
                }

                21 -> { }

                27 -> {
                    val config = item.jsonConfig
                    var bingoConfig = ""

                    // A parse result that is null or empty creates no bingo fragment, so the bingo
                    // panel stays empty.
                    val dataList = GsonUtils.fromJson(config, Array<BgoJsonInfoBean>::class.java)

                    if(dataList != null && dataList.isNotEmpty()) {
                        for (jsonInfoBean in dataList) {
                            // Boom and Rush each append with a leading comma, and Mega replaces
                            // the whole string. For example, [Boom, Rush] gives ",Bingo Boom,"
                            // followed by bingoRushName, and a later Mega leaves only
                            // bingoMegaName.
                            when (jsonInfoBean.gameKindName) {
                                "Bingo Boom" -> {
                                    bingoConfig = bingoConfig + "," + jsonInfoBean.gameKindName
                                }
                                "Bingo Rush" -> {
                                    bingoConfig = bingoConfig + "," + Constant.bingoRushName
                                }
                                "Bingo Mega" -> {
                                    bingoConfig = Constant.bingoMegaName
                                }
                            }
                        }

                        val fragment =
                            HomeBingoGameFragmentV2.create(
                                item.gameKind.toString(),
                                bingoConfig
                            )
                        fragmentManager.beginTransaction().add(fl_bingo.id, fragment, "sportFragment").commit()
                        llBingo.addView(fl_bingo)
                    }
                }


                else -> {
                    // gameKindName!! throws for a nameless kind here and in the branches above.
                    val fragment = HomeOtherGameFragment.create(item.gameKind.toString(),  item.gameKindName!!)
                    fragments.add(fragment)
                    pageAdapter.addPage(fragment, item.gameKindName!!)
                }
            }
        }

        // Both indexes reset to the first tab, which holds hot after sorting.
        pendingIndex = 0
        selectedIndex = 0
        if (gameKinds.isNotEmpty()) {
            gameKinds[selectedIndex!!].isSelected = true
        }

        categoryAdapter.notifyDataSetChanged()


        // Matches index 0 being selected, since sorting puts hot first.
        binding.llHot.visibility = View.VISIBLE
        binding.llSports.visibility = View.GONE
        binding.llSlot.visibility = View.GONE
        binding.llPoker.visibility = View.GONE
        binding.llCasino.visibility = View.GONE
        binding.llBingo.visibility = View.GONE
        binding.llFishing.visibility = View.GONE
    }

    /**
     * Posting defers the measurement until the view has been laid out and has a real width.
     */
    fun measureAfterLayout(view: View) {
        view.post {
            measureView(view)
        }
    }

    /**
     * Measures with the exact current width and an unbounded height, so measuredHeight gives the
     * full content height at that width; a width of 0 yields an exact width of 0.
     */
    private fun measureView(view: View) {
        // 获取视图的当前宽度，且强制使用 MeasureSpec.EXACTLY
        val widthSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        // 手动进行视图测量
        view.measure(widthSpec, heightSpec)
    }

}
