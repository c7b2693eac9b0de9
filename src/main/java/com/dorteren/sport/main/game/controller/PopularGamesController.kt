/*
 * Shows a three-column grid of recommended games and replaces it with a new random set when the
 * "next" control is tapped. createView must run first because it builds the binding, and
 * updateGames must run before a refresh can redraw, because it creates the adapter. shownGameIds
 * is the shared state: updateGames seeds it, and refreshRecommendGames draws from the global pool
 * in Constant while skipping those IDs, starting a new round once fewer than three unseen games
 * remain. Every refresh posts the current list with this controller's position on LiveEventBus.
 */
package com.dorteren.sport.main.game.controller

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.databinding.ViewPopularGamesBinding
import com.dorteren.sport.main.game.model.RecomentGamesEvent
import com.dorteren.sport.main.game.view.adapter.PopularGamesAdapter
import com.dorteren.sport.main.home.controller.BaseController
import com.dorteren.sport.main.home.viewmodel.BgoHomeViewModel
import com.dorteren.sport.utils.Constant
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.net.response.GameDataItem
import com.jeremyliao.liveeventbus.LiveEventBus

class PopularGamesController(lifecycleOwner: LifecycleOwner, private var position: Int) : BaseController() {

    private lateinit var binding: ViewPopularGamesBinding
    private var homeViewModel: BgoHomeViewModel? = null
    lateinit var gamesAdapter: PopularGamesAdapter
    private val gamesPerRow = 3
    /**
     * Holds the IDs already shown in the current round; only contains() is used on it, so
     * duplicate entries do no harm.
     */
    private var shownGameIds = mutableListOf<String>() // 记录已展示的游戏IDs

    var games = mutableListOf<GameDataItem>()

    init {
        this.lifecycleOwner = lifecycleOwner
    }

    /**
     * Asks the view model for site info only when one is bound and no games are held yet.
     */
    private fun loadGames() {
        if (homeViewModel != null && games.isEmpty()) {
            homeViewModel?.loadSiteInfo()
        }
    }

    override fun bindViewModel(model: BaseViewModel?) {

        // The non-null cast throws if the model is null or is not a BgoHomeViewModel.
        homeViewModel = model as BgoHomeViewModel

    }

    override fun createView(context: Context?): View {
        this.context = context

        binding = ViewPopularGamesBinding.inflate(LayoutInflater.from(context))

        TypefaceUtil.setHelveticaNeueBold(context, binding.tvTitle)
        TypefaceUtil.setHelveticaNeue(context, binding.tvNext)

        binding.llNext.setOnClickListener {
            refreshRecommendGames()
        }
        return binding.root
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    override fun release() {
    }

    // 记录展示过的游戏
    fun recordShownGames(showGames: List<GameDataItem>) {
        showGames.forEach {
            shownGameIds.add(it.gameId)
        }
    }

    /**
     * Draws random items whose IDs are not yet in gameIds until gameIds holds three entries,
     * adding each pick to both gameIds and shownGameIds. IDs already in gameIds count toward the
     * three, so starting with one ID returns two games. A pool of three or fewer is returned
     * whole.
     */
    fun pickRandomGames(gameIds: MutableList<String>, totalGames: List<GameDataItem>): List<GameDataItem> {
        val tempGames = mutableListOf<GameDataItem>()
        if (totalGames.size <= gamesPerRow) {
            totalGames.forEach {
                gameIds.add(it.gameId)
                shownGameIds.add(it.gameId)
            }
            return totalGames
        }
        // 重点：从没展示的游戏中选择
        while (gameIds.size < gamesPerRow) {
            val randomItem = totalGames[(totalGames.indices).random()]
            val gameId = randomItem.gameId
            if (!gameIds.contains(gameId)) {
                tempGames.add(randomItem)
                gameIds.add(gameId)
                shownGameIds.add(gameId)
            }
        }

        return tempGames
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateGames(gameDatas: List<GameDataItem>) {
        // An empty list only hides the grid, and games, the adapter and shownGameIds keep their
        // old values.
        if (gameDatas.isEmpty()) {
            binding.rvGame.visibility = View.GONE
            return
        }
        games.clear()
        games.addAll(gameDatas)
        binding.rvGame.visibility = View.VISIBLE
        val gridLayoutManager = GridLayoutManager(context, gamesPerRow)
        binding.rvGame.layoutManager = gridLayoutManager
        while (binding.rvGame.itemDecorationCount > 0) {
            binding.rvGame.removeItemDecorationAt(0)
        }
        gamesAdapter = PopularGamesAdapter(games)
        binding.rvGame.adapter = gamesAdapter
        gamesAdapter.notifyDataSetChanged()
        // Marks the games just displayed as shown, so the first refresh avoids them.
        resetShownGameIds(gameDatas)
    }


    @SuppressLint("NotifyDataSetChanged")
    fun refreshRecommendGames() {
        // A pool of three or fewer has nothing to rotate, so the list stays as it is and only the
        // event is posted.
        if (Constant.gameDataItems.size > gamesPerRow) {
            var remainGameDataItems = mutableListOf<GameDataItem>()
            remainGameDataItems.addAll(Constant.gameDataItems)
            Constant.gameDataItems.forEach {
                val gameId = it.gameId
                if (shownGameIds.contains(gameId)) {
                    remainGameDataItems.remove(it)
                }
            }
            // For example, a pool of seven with five shown leaves two unseen games, so the else
            // branch keeps both and fills the third slot from the whole pool.
            if (remainGameDataItems.size >= gamesPerRow) {
                remainGameDataItems = pickRandomGames(mutableListOf(), remainGameDataItems).toMutableList()
                recordShownGames(remainGameDataItems)
            } else {
                // 未展示的游戏不足时，从全部游戏中补足，并重新开始记录
                val initilTmp = mutableListOf<String>()
                remainGameDataItems.forEach {
                    initilTmp.add(it.gameId)
                }
                val shownGames = pickRandomGames(initilTmp, Constant.gameDataItems)
                remainGameDataItems.addAll(shownGames)
                recordShownGames(remainGameDataItems)
                // initilTmp now holds all three displayed IDs because pickRandomGames appended its
                // picks to it, so the new round starts with only these marked as shown.
                shownGameIds.clear()
                shownGameIds.addAll(initilTmp)
            }
            games.clear()
            games.addAll(remainGameDataItems)
            gamesAdapter.notifyDataSetChanged()
        }

        // Posted even when the list did not change, carrying this controller's position with the
        // current games.
        LiveEventBus.get<RecomentGamesEvent>(RecomentGamesEvent::class.java.name).post(RecomentGamesEvent(position, games))

    }

    fun resetShownGameIds(gameDatas: List<GameDataItem>) {
        shownGameIds.clear()
        gameDatas.forEach {
            shownGameIds.add(it.gameId)
        }
    }
}
