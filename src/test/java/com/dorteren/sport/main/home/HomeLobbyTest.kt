/*
 * Runs MainActivity's home screen against a StandInServer started once for the class, so each test
 * logs in under its own name. lobby() waits for the category list. The local logIn registers a new
 * account through the shared helper, then waits for CustomManager to refresh user info. Other
 * helpers find the home fragment, a category page by its fragment tag, and the first game's views.
 * Taps go through real views, and results are checked through started or opened intents, toasts,
 * server state, and shadows of drawables and dialogs.
 */
package com.dorteren.sport.main.home

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorteren.sport.App
import com.dorteren.sport.R
import com.dorteren.sport.base.FragmentWrapperActivity
import com.dorteren.sport.common.ForwardModel
import com.dorteren.sport.common.view.CommonWebviewActivity
import com.dorteren.sport.di.Injection
import com.dorteren.sport.main.MainActivity
import com.dorteren.sport.main.game.model.GameInfo
import com.dorteren.sport.main.game.view.adapter.GameListAdapter
import com.dorteren.sport.main.game.view.SportMathListFragment
import com.dorteren.sport.main.home.controller.HomeGameCategoriesController
import com.dorteren.sport.main.home.view.BgoHomeFragmentV3
import com.dorteren.sport.main.home.viewmodel.BgoHomeViewModel
import com.dorteren.sport.repository.CustomerRepository
import com.dorteren.sport.repository.GamesRepository
import com.dorteren.sport.start.bar
import com.dorteren.sport.start.home
import com.dorteren.sport.start.launch
import com.dorteren.sport.start.opened
import com.dorteren.sport.start.runUntil
import com.dorteren.sport.start.started
import com.dorteren.sport.start.tap
import com.dorteren.sport.start.texts
import com.dorteren.sport.start.toasts
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.repository.HomeRepository
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.widget.floating.SportsCSFloatingView
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.GameOnlineUser
import com.tortador.sdklib.net.response.GameDataItem
import com.youth.banner.Banner
import org.hl.libary.utils.ext.getActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import java.math.BigDecimal

/**
 * Jobs 10-14 from the program's start: the home tab (BgoHomeFragmentV3, its controllers and the
 * category pages), game entry through GameEnterManager, likes, and online betting with the deposit
 * bonus on the Account tab, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class, qualifiers = "w360dp-h760dp-xhdpi")
class HomeLobbyTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start(0)
        }
    }

    /**
     * A getter, so each read goes through StandInServer.get() at that moment.
     */
    private val state get() = StandInServer.get().state

    /** MainActivity once the home page shows its categories. */
    private fun lobby(): MainActivity = home().also { main -> runUntil { kinds(main).childCount > 0 } }

    /**
     * This member has the same name as the imported logIn, and in Kotlin the member wins, so the
     * shared helper is called by its full path. The lambda sets the balance and, when asked, the
     * profile's marginSwitch.
     */
    private fun logIn(name: String, balance: String = "0", marginSwitch: Boolean = false) {
        com.dorteren.sport.start.logIn(name, newAccount = true) {
            this.balance = BigDecimal(balance)
            if (marginSwitch) profile["marginSwitch"] = true
        }
        var loaded = false
        // The callback sets loaded and the wait needs it, so the header and isMarginAllowed
        // reflect the new player afterwards.
        CustomManager.refreshUserInfo { loaded = true }
        runUntil { loaded }
    }

    /** Logs in a player the betting-deposit rule holds for, opens the Account tab, and waits for its button to read [label]. */
    private fun bettingButton(main: MainActivity, name: String, balance: String, label: String): TextView {
        logIn(name, balance, marginSwitch = true)
        bar(main).tabList[3]!!.performClick()
        val button = main.findViewById<TextView>(R.id.bzj_btn)
        // The label follows the account: ACTIVE for a balance of 1000 and DEPOSIT for 200 in the
        // tests below.
        runUntil { button?.text == label }
        return button
    }

    /**
     * single() fails the test unless exactly one BgoHomeFragmentV3 is attached.
     */
    private fun homePage(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<BgoHomeFragmentV3>().single()

    private fun kinds(main: Activity) = main.findViewById<RecyclerView>(R.id.rv_game_kind)

    /** The game grid of a category page of the home tab, once it shows games. */
    private fun games(main: MainActivity, tag: String): RecyclerView {
        // Category pages are child fragments of the home fragment, found by tag. The wait needs
        // the grid shown with at least one row bound.
        val games = homePage(main).childFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById<RecyclerView>(R.id.rv_game)
        runUntil { games.isShown && games.childCount > 0 }
        return games
    }

    /** Taps a category tab and waits for the games of its page. */
    private fun openCategory(main: MainActivity, position: Int, tag: String): RecyclerView {
        // Positions follow the order checked in the first test (Hot, Sports, Slot, Poker, Live
        // Casino, Bingo, Fishing), so 2 is Slot, 4 Live Casino and 5 Bingo.
        kinds(main).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return games(main, tag)
    }

    /** Launches a game for the logged-in player, as the game entry does (the server counts its players). */
    private fun play(gameId: String, gameType: String, platformCode: String) {
        // Enters the game through GamesRepository without the UI; the online counts the rooms show
        // later come from such entries.
        GamesRepository().enterGame(GameDataItem().also { it.gameId = gameId; it.gameType = gameType; it.platformCode = platformCode }).blockingGet()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * The view's top as a screen y coordinate.
     */
    private fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]

    /**
     * createdFromResId gives the drawable resource the first row's like icon was set from,
     * ic_heart or ic_heart_gray.
     */
    private fun heart(games: RecyclerView) =
        shadowOf(games.getChildAt(0).findViewById<ImageView>(R.id.iv_like).drawable).createdFromResId

    @Test
    fun homeShowsTheCategoriesAndBannersServedAndAPlayersBonusEntry() {
        val main = lobby()
        val banner = main.findViewById<Banner<*, *>>(R.id.banner)
        // Banners arrive separately from the categories, so they get their own wait.
        runUntil { banner.realCount > 0 }
        val hot = games(main, "hotFragment")

        // Names are read from bound children, so every category row must have been laid out.
        val names = (0 until kinds(main).childCount).map { kinds(main).getChildAt(it).findViewById<TextView>(R.id.tv_game).text.toString() }
        assertEquals(listOf("Hot", "Sports", "Slot", "Poker", "Live Casino", "Bingo", "Fishing"), names)
        assertEquals(2, banner.realCount)
        // the Hot page: the entries of the hot games file
        assertEquals(10, hot.adapter!!.itemCount)
        assertEquals("Lucky Fortune 1", hot.getChildAt(0).findViewById<TextView>(R.id.tv_game_name).text.toString())
        // A guest has no bonus entry; it shows only after the logIn below.
        assertFalse(main.findViewById<View>(R.id.iv_bonus).isShown)

        // a pull to refresh loads the site info again: each panel keeps its games once
        val loads = mutableListOf<Status>()
        // Each site-info load posts to gameKinds. The wait needs two SUCCESS statuses before
        // checking that the hot panel shows Lucky Fortune 1 once, not once per load.
        ViewModelProvider(homePage(main))[BgoHomeViewModel::class.java].gameKinds.observeForever { loads.add(it.status) }
        main.findViewById<SmartRefreshLayout>(R.id.smart_refresh).autoRefresh()
        runUntil { loads.count { it == Status.SUCCESS } == 2 }
        assertEquals(1, texts(main.findViewById(R.id.ll_hot), shown = true).count { it == "Lucky Fortune 1" })
        // Still seven categories after the reload, not fourteen.
        assertEquals(7, Constant.gameKinds.size)

        // a refused request (a wrong password) is for the screen that asked: the home page stays as it was
        runCatching { CustomerRepository().loginByPwd("home1", "wrong").blockingGet() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<String>(), toasts())
        assertTrue(main.findViewById<View>(R.id.ll_hot).isShown)

        logIn("home1")
        assertEquals("home1", main.findViewById<TextView>(R.id.tv_userName).text.toString())
        assertFalse(main.findViewById<View>(R.id.btn_login).isShown)
        assertTrue(main.findViewById<View>(R.id.iv_bonus).isShown)
    }

    @Test
    fun onlineBettingIsActivatedAndTheDepositBonusClaimedOnTheAccountTab() {
        val main = lobby()
        // on the Promo tab too the bottom bar sits at the window's bottom, the page above it
        bar(main).tabList[1]!!.performClick()
        val tabs = bar(main).navigationLayout
        runUntil { "Daily Reload" in texts(main.window.decorView, shown = true) }
        // The bar's screen top plus its height equals the decor view's height, meaning the bar
        // ends at the window's bottom.
        assertEquals(main.window.decorView.height, top(tabs) + tabs.height)
        val button = bettingButton(main, "bonus1", "1000", "ACTIVE")
        // the status: online betting not active yet
        runUntil { !CustomManager.isMarginAllowed }
        assertEquals("ACTIVE", button.text.toString())

        // The first tap activates online betting, turning isMarginAllowed on and the label to GET
        // IT; the second tap claims the bonus, leaving DONE.
        button.performClick()
        runUntil { CustomManager.isMarginAllowed && button.text == "GET IT" }
        button.performClick()
        runUntil { button.text == "DONE" }

        assertEquals("DONE", button.text.toString())
        // 1000 plus the 100 claimed, read from the server's balance as formatted by money.
        assertEquals("1100.00", StandInServer.money(state.find("bonus1").balance))
    }

    @Test
    fun aPlayerWhoHasNotActivatedOnlineBettingIsRefusedAGameBeforeOpeningTheAccountTab() {
        val main = lobby()
        logIn("gate3", "200", marginSwitch = true)
        runUntil { !CustomManager.isMarginAllowed }

        // The picture of the Slot page's first game is its entry.
        openCategory(main, 2, "slotFragment").getChildAt(0).findViewById<View>(R.id.iv_game_pic).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The toast list is the failure message; started(main) is null because nothing was
        // launched.
        assertTrue(toasts().toString(), "Sorry,You need to activate Online Betting first" in toasts())
        assertEquals(null, started(main))
    }

    @Test
    fun aPlayerShortOfTheBettingDepositIsSentToDeposit() {
        val main = lobby()
        val button = bettingButton(main, "bonus2", "200", "DEPOSIT")

        button.performClick()
        // peekNextStartedActivity lets the wait see the launch without taking it, so started(main)
        // can still read it.
        runUntil { shadowOf(main).peekNextStartedActivity() != null }

        // With 200 the button reads DEPOSIT and opens the deposit page instead of activating
        // betting.
        assertTrue(started(main).getStringExtra("KEY_INTENT_JUMP_DATA")!!.contains("deposit?"))
        assertFalse(CustomManager.isMarginAllowed)
    }

    @Test
    fun aCategoryListsTheGamesOfItsFile() {
        val main = lobby()
        val games = openCategory(main, 2, "slotFragment")

        // Opening Slot shows its panel and hides Hot.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ll_slot).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.ll_hot).visibility)
        // the hot ones of game_arp_app_5_1_20_<GAME_JSON>.js
        assertEquals(1, games.childCount)
        assertEquals("Lucky Fortune 1", games.getChildAt(0).findViewById<TextView>(R.id.tv_game_name).text.toString())
        val provider = games.getChildAt(0).findViewById<TextView>(R.id.tv_game_title)
        assertEquals("Slot Studio", provider.text.toString())
        // the provider line lies within the card
        assertTrue(provider.bottom <= (provider.parent as View).height)
    }

    @Test
    fun aGameOpensAtTheProviderUrlOnceThePlayerPassesTheGates() {
        val main = lobby()
        logIn("player9")
        val games = openCategory(main, 2, "slotFragment")

        games.getChildAt(0).findViewById<View>(R.id.iv_game_pic).performClick()
        runUntil { shadowOf(main).peekNextStartedActivity() != null }

        val page = started(main)
        assertEquals(CommonWebviewActivity::class.java.name, page.component?.className)
        val forward = Gson().fromJson(page.getStringExtra("KEY_INTENT_JUMP_DATA"), ForwardModel::class.java)
        // The play URL built from platform, game id and the user; the title is the game's name.
        assertEquals(StandInServer.get().gateway() + "game/play?platform=005&gameId=5-1&user=player9", forward.url)
        assertEquals("Lucky Fortune 1", forward.title)
    }

    @Test
    fun aSportsGameOfTheCategoriesPanelOpensOnATap() {
        val main = lobby()
        logIn("sports1")
        // the home page builds the V3 panel; this one is put on the home screen by hand
        val model = Injection.provideBgoHomeViewModel()
        // main serves as both arguments. The panel is bound to a ViewModel from Injection, not to
        // the home page's own.
        val panel = HomeGameCategoriesController(main, main)
        val view = panel.createView(main)
        main.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        panel.bindViewModel(model)
        // the stand-in's site info names no tabs: a Bingo tab, then a Sports one
        val site = HomeRepository().getSiteInfoV2().blockingGet()
        // Two tabs are supplied by hand, Bingo (27) then Sports (1), so tab position 1 is Sports.
        model.siteInfo.value = ResponseData.success(site.copy(gameOnlineUsersV2 = listOf(GameOnlineUser(27, "Bingo", "", "", "0"), GameOnlineUser(1, "Sports", "", "", "0"))))
        val tips = view.findViewById<RecyclerView>(R.id.rv_tip_list)
        val games = view.findViewById<RecyclerView>(R.id.rv_game_list)
        runUntil { games.adapter != null }

        // Scrolled so the second tab has a view holder to click.
        tips.scrollToPosition(1)
        runUntil { tips.findViewHolderForAdapterPosition(1) != null }
        tips.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // the four games of game_arp_app_1_1_20_<GAME_JSON>.js
        runUntil { (games.adapter as? GameListAdapter)?.gameKind == 1 && games.childCount > 0 }
        // cv_item is the tap target of the first Sports game's card.
        games.getChildAt(0).findViewById<View>(R.id.cv_item).performClick()
        runUntil { shadowOf(main).peekNextStartedActivity() != null }

        val forward = Gson().fromJson(started(main).getStringExtra("KEY_INTENT_JUMP_DATA"), ForwardModel::class.java)
        // For sports1 the game opens with platform 031 and game 1-1.
        assertEquals(StandInServer.get().gateway() + "game/play?platform=031&gameId=1-1&user=sports1", forward.url)
    }

    @Test
    fun aGuestIsAskedToLogInBeforeAGame() {
        val main = lobby()
        val games = openCategory(main, 2, "slotFragment")

        games.getChildAt(0).findViewById<View>(R.id.iv_game_pic).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Without a login, the tap starts LoginOrJoinActivity, matched by class name, instead of a
        // game.
        assertEquals("com.dorteren.sport.main.user.view.loginandregister.LoginOrJoinActivity", started(main).component?.className)
    }

    @Test
    fun aLikeFillsTheHeartAndIsKeptUntilCancelled() {
        val main = lobby()
        logIn("liker1")
        val games = openCategory(main, 2, "slotFragment")
        assertEquals(R.drawable.ic_heart_gray, heart(games))

        games.getChildAt(0).findViewById<View>(R.id.iv_like).performClick()
        runUntil { heart(games) == R.drawable.ic_heart }
        assertEquals(R.drawable.ic_heart, heart(games))
        // The server keeps the like: the slot likes listed for the player hold only game 5-1.
        assertEquals(listOf("5-1"), HomeRepository().getUserGameInfo(GameInfo("slot")).blockingGet().gameLikes!!.map { it.gameId })

        games.getChildAt(0).findViewById<View>(R.id.iv_like).performClick()
        runUntil { heart(games) == R.drawable.ic_heart_gray }
        assertEquals(R.drawable.ic_heart_gray, heart(games))
        // Cancelling empties the slot likes on the server.
        assertTrue(HomeRepository().getUserGameInfo(GameInfo("slot")).blockingGet().gameLikes!!.isEmpty())
    }

    @Test
    fun theSportsPageCountsTheMatchesOfEachSport() {
        val main = lobby()
        // Position 1 is Sports.
        kinds(main).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val sports = main.findViewById<RecyclerView>(R.id.rv_sport_category)
        // Joins the title and count of the first three tiles with a space. The wait skips a first
        // tile reading Basketball 0.
        val shown = { (0 until 3).map { text(sports.getChildAt(it), R.id.tv_title) + " " + text(sports.getChildAt(it), R.id.tv_match_count) } }
        runUntil { sports.isShown && sports.childCount >= 3 && shown()[0] != "Basketball 0" }

        // the matches of each sport in the stand-in's fixtures
        assertEquals(listOf("Basketball 2", "Volleyball 1", "Football 3"), shown())

        // a tap on a tile's name, on screen, opens the match list
        val football = sports.getChildAt(2).findViewById<View>(R.id.tv_title)
        // The tap lands where the view is drawn, so its title must be visible on screen.
        assertTrue(football.getGlobalVisibleRect(Rect()))
        tap(football)
        assertEquals(SportMathListFragment::class.java.canonicalName, opened(FragmentWrapperActivity::class.java).getStringExtra("target_fragment"))
    }

    @Test
    fun theLiveCasinoPageShowsItsHotGamesAndTheLiveColorGameWithItsPlayers() {
        // a player launched the color game before this start
        lobby()
        // The first lobby only gives play a started app; one player then enters the color game.
        logIn("color1")
        play("G13", "17", "172")

        // The lobby is built again after that entry, and the casino page shows the count of 1.
        val main = lobby()
        val games = openCategory(main, 4, "casinoFragment")
        val casino = main.findViewById<View>(R.id.ll_casino)
        // The online count arrives after the page's games, so the test waits for it.
        runUntil { text(casino, R.id.tv_online_player) == "1" }

        assertEquals("Color Game (live)", text(casino, R.id.tv_play_des1))
        assertEquals("1", text(casino, R.id.tv_online_player))
        // what the card reads (no jackpot reported, no maintenance)
        assertEquals(listOf("Color Game (live)", "Room", "Color Game", "Online", "1"), texts(casino.findViewById(R.id.bingo_view), shown = true))
        // the hot ones of game_arp_app_17_1_20_<GAME_JSON>.js, the color game apart
        assertEquals(1, games.adapter!!.itemCount)
        assertEquals("Dragon Tiger 1", text(games.getChildAt(0), R.id.tv_game_name))
    }

    @Test
    fun theBingoPageShowsItsRoomsWithTheirPlayersAndItsGames() {
        val main = lobby()
        logIn("bingo1")
        // One player enters 27-1; the wait ends when the second room shows 1.
        play("27-1", "27", "079")
        // the bingo page is added under the sport page's tag
        val games = openCategory(main, 5, "sportFragment")
        val rooms = main.findViewById<View>(R.id.ll_bingo).findViewById<ViewGroup>(R.id.content)
        runUntil { text(rooms.getChildAt(1), R.id.tv_online_player) == "1" }

        // the rooms of the kind's jsonConfig, with the tables of h5game/getBingoInfo
        assertEquals("Bingo Mega (Big Prize)", text(rooms.getChildAt(0), R.id.tv_play_des1))
        assertEquals("Bingo Rush (Fast Draw)", text(rooms.getChildAt(1), R.id.tv_play_des1))
        assertEquals("1", text(rooms.getChildAt(0), R.id.tv_online_player))
        // both rooms show, each in its card, and the games follow them
        assertTrue(rooms.getChildAt(1).width > 0)
        assertEquals("Bingo Rush (Fast Draw)", texts(rooms.getChildAt(1).findViewById(R.id.cv_bingo), shown = true).first())
        // The games grid starts exactly at the rooms' bottom edge: the rooms' screen top plus
        // their height.
        assertEquals(top(rooms) + rooms.height, top(games))
        // Every text the first room card shows, in view order, blanks and separators included.
        assertEquals(listOf("Bingo Mega (Big Prize)", "Room", "01", "Online", "1", "", "", "0", "0", ",", "0", "0", "0", ",", "0", "0", "0", "₱"),
            texts(rooms.getChildAt(0), shown = true))
        // the games of game_arp_app_21_1_20_<GAME_JSON>.js
        assertEquals(4, games.adapter!!.itemCount)
    }

    @Test
    fun aBannerVideoStartedOnHomeLeavesNoThreadRunning() {
        val main = lobby()
        val page = LayoutInflater.from(main).inflate(R.layout.item_video_home_video, null)
        // Counts live threads named homeSport across the JVM.
        val running = { Thread.getAllStackTraces().keys.count { it.name == "homeSport" } }
        homePage(main).homeVideoViewControllerV4.videoAdapter!!.startVideo("90001", "http://127.0.0.1/live.m3u8",
            page.findViewById(R.id.bingo_video_view), page.findViewById(R.id.video_mainenance), page.findViewById(R.id.rl_video))
        // startVideo gets views from an inflated layout that is never attached; the test waits
        // until no homeSport thread is left.
        runUntil(5) { running() == 0 }

        assertEquals(0, running())
    }

    @Test
    fun theOnlineBettingGateOfOnePlayerDoesNotHoldForTheNext() {
        val main = lobby()
        // gate1 has only 200, so online betting stays inactive for gate1.
        bettingButton(main, "gate1", "200", "DEPOSIT")
        runUntil { !CustomManager.isMarginAllowed }

        // signing out as More does it; it restarts MainActivity
        EntryUtil.logout()
        // Takes every pending started activity, including MainActivity's restart, so the later
        // wait sees only launches after this point.
        while (started(main) != null) continue
        logIn("gate2")
        bar(main).tabList[0]!!.performClick()
        // gate2 logs in without marginSwitch, so the game tap should open the web page, not
        // gate1's refusal.
        openCategory(main, 2, "slotFragment").getChildAt(0).findViewById<View>(R.id.iv_game_pic).performClick()
        runUntil { shadowOf(main).peekNextStartedActivity() != null }

        // With the safe call, a missing launch fails the assertion instead of throwing a null
        // exception.
        assertEquals(CommonWebviewActivity::class.java.name, started(main)?.component?.className)
    }

    @Test
    fun theWorldCupButtonOfAHomeBuiltAgainWaitsOnThatHome() {
        val screen = launch()
        // the system builds the home again (a rotation); the button moves to the new one
        screen.recreate()
        val main = screen.get()
        logIn("cup1")
        val content = main.findViewById<ViewGroup>(android.R.id.content)
        // Exactly one SportsCSFloatingView must sit in the rebuilt home's content.
        val button = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<SportsCSFloatingView>().single()

        // no loading of the start left showing
        runUntil { ShadowDialog.getLatestDialog()?.isShowing != true }
        button.performClick()

        // the loading shows on the home the button is on
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        // The dialog's context resolves to the rebuilt main, not the first, destroyed activity.
        assertSame(main, loading.context.getActivity())
    }
}
