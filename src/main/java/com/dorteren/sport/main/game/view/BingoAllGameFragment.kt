/*
 * Shows a three-column grid of bingo games built from a JSON string held by the base fragment.
 * setupViews creates the adapter and grid and then calls loadGames synchronously. loadGames parses
 * categoryName as an array of BgoJsonInfoBean and maps each entry to a GameDataItem before the
 * list goes to the adapter. The observer, creation and tab hooks are empty, so the list is filled
 * only when the views are set up.
 */
package com.dorteren.sport.main.game.view

import androidx.recyclerview.widget.GridLayoutManager
import com.dorteren.sport.R
import com.dorteren.sport.databinding.FragmentHomeAllBgoGameBinding
import com.dorteren.sport.extension.fragmentViewBinding
import com.dorteren.sport.main.game.model.BgoJsonInfoBean
import com.dorteren.sport.main.game.view.adapter.GameBingoListAdapter
import com.dorteren.sport.main.home.adapter.ItemDecorator
import com.dorteren.sport.main.home.view.HomeGameBaseFragment
import com.blankj.utilcode.util.GsonUtils
import com.tortador.sdklib.net.response.GameDataItem
import org.hl.libary.log.util.Dip2PixleUtil

class BingoAllGameFragment : HomeGameBaseFragment(R.layout.fragment_home_all_bgo_game) {
    private val mBinding by fragmentViewBinding(FragmentHomeAllBgoGameBinding::bind)

    var games: MutableList<GameDataItem> = mutableListOf()
    lateinit var gamesAdapter: GameBingoListAdapter


    override fun setupViews() {
        gamesAdapter = GameBingoListAdapter()
        val layoutManager = GridLayoutManager(requireContext(),3)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.setAdapter(gamesAdapter)
        // The gap is 3dp, converted to pixels for the current display.
        mBinding.recyclerView.addItemDecoration(ItemDecorator(Dip2PixleUtil.dp2px(requireContext(), 3f)))
        loadGames()
        // setList runs only when there is at least one game; otherwise the freshly created adapter
        // stays empty.
        if (games.isNotEmpty()) {
            gamesAdapter.setList(games)
        }
        gamesAdapter.notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun newInstance(gameKind:String, jsonDataParams:String): BingoAllGameFragment {
            val fragment = BingoAllGameFragment()
            fragment.putArguments(fragment,gameKind,jsonDataParams)
            return fragment
        }
    }

    // 加lorder 游戏列表
    fun loadGames() {
        // Any parse failure is printed and swallowed, and items added before it stay in games. A
        // null or empty array leaves games empty.
        try {
            games?.clear()
            val bgoJsonInfoBeans = GsonUtils.fromJson(categoryName, Array<BgoJsonInfoBean>::class.java)
            if (bgoJsonInfoBeans != null && bgoJsonInfoBeans.isNotEmpty()) {
                for (item in bgoJsonInfoBeans) {
                    val gameDataItem = GameDataItem()
                    gameDataItem.videoId = item.vid
                    gameDataItem.gameImage = item.logoUrl
                    gameDataItem.maintenanceFlag = item.isMaintain
                    gameDataItem.gameType = item.gmType
                    // Every item gets the fixed game kind 27, whatever the JSON holds.
                    gameDataItem.gameKind = "27"
                    gameDataItem.gameName = item.gameKindName
                    this.games?.add(gameDataItem)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    override fun observeViewModel() {
    }

    override fun onFragmentCreated() {
    }

    override fun onTabSelectionChanged(isSelected: Boolean) {
    }

    override fun onResume() {
        super.onResume()
    }
}
