/*
 * Drives a game list screen with a banner carousel, a three-column game grid with pull-to-refresh
 * and paging, a keyword search box with stored history, and a platform filter popup. onViewCreated
 * wires the views in initView, whose last step, scrollListToTop, starts an automatic refresh, and
 * then registers the observers. Queries go out through viewModel.queryGameList, and results come
 * back through the observed LiveData handlers. One shared GameCondition carries the page number,
 * keyword and platform codes between refresh, load-more and filter changes. Filter selections and
 * the keyword are edited in place and only become query state in refreshFilterTags, which reloads
 * from page one when they change.
 */
package com.dorteren.sport.main.game.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseVisibilityFragment
import com.dorteren.sport.databinding.FragmentLiveChatBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.hide
import com.dorteren.sport.extension.viewBinding
import com.dorteren.sport.main.game.model.GameCondition
import com.dorteren.sport.main.game.view.adapter.GameBannerAdapter
import com.dorteren.sport.main.game.view.adapter.SearchHistoryAdapter
import com.dorteren.sport.main.game.view.adapter.SearchHistoryAdapter2
import com.dorteren.sport.main.game.viewmodel.GamesViewModel
import com.dorteren.sport.main.user.model.GameFiter
import com.dorteren.sport.main.user.view.table.GameFilterAdapter
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.widget.TagView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexboxLayout
import com.hl.ui.dialog.TopToast
import com.hl.ui.popu.PopuWindowUtils
import com.`in`.cache.CacheManager
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.response.FilterRsp
import com.tortador.sdklib.net.response.GameBannerData
import com.tortador.sdklib.net.response.GameDataRsp
import com.tortador.sdklib.utils.getResColor
import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.SelectorFactory
import org.hl.libary.utils.SoftKeyboardUtils
import org.hl.libary.utils.ext.Active
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.onSafeClick
import org.hl.libary.utils.ext.show
import org.hl.libary.utils.ext.visibleOrGone

class GamesFragment : BaseVisibilityFragment(R.layout.fragment_live_chat) {

    private val binding by viewBinding( FragmentLiveChatBinding::bind)

    /**
     * Built lazily through a factory that calls Injection.getGamesViewModel;
     * ViewModelProvider(this) scopes it to this fragment's ViewModelStore.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.getGamesViewModel() })
            .get(GamesViewModel::class.java)
    }

    /**
     * Lazy because activity is only available once the fragment is attached.
     */
    private val gridLayoutManager by lazy { GridLayoutManager(activity, 3) }

    private val bannerAdapter = GameBannerAdapter()

    private var gameFilterAdapter     : GameFilterAdapter?     = null
    private var historyAdapter        : SearchHistoryAdapter?     = null
    private var suggestionAdapter     : SearchHistoryAdapter2?    = null

    /**
     * A single mutable query object reused by every request; onRefresh, onLoadMore, the load-more
     * error path and refreshFilterTags all change its pageNo.
     */
    private val gameCondition = GameCondition()

    /**
     * The confirmed keyword; empty means no keyword tag and no keyword in the query.
     */
    private var searchKeyword = ""

    /**
     * Filter rows with the synthetic "All Game" entry at index 0; that entry means no platform
     * restriction and never becomes a tag or a platform code.
     */
    private var gameFilters    = mutableListOf<GameFiter>()

    private val historyList = arrayListOf<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }

    private fun initView() {
        with(binding) {
            // 7dp converted to pixels, used for both the normal and the selected indicator width.
            val indicatorSize = Dip2PixleUtil.dp2px(activity, 7f)
            // 初始化 Banner
            banner.addBannerLifecycleObserver(this@GamesFragment)
                .setAdapter(bannerAdapter)
                .setIndicator(indicator,false)
                .setIndicatorNormalColorRes(R.color.gray_cccccc)
                .setIndicatorSelectedColorRes(R.color.yellow_ff6533)
                .setIndicatorWidth(indicatorSize,indicatorSize)

            rvTipList.setLayoutManager(LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false))

            // 初始化 RecyclerView
            rvGameList.setLayoutManager(gridLayoutManager)

            // 下拉刷新设置
            refreshLayout.setOnRefreshListener {
                onRefresh()
            }

            // 上拉加载设置
            refreshLayout.setOnLoadMoreListener {
                onLoadMore()
            }

            // The text is trimmed before the check, so whitespace-only input never starts a
            // search.
            ivSearch.onSafeClick {
                val keyword = etSearch.text?.trim()?.toString()?:""
                if(keyword.isNotNullOrEmpty()){
                    search(keyword)
                }
            }

            // 筛选按钮点击事件
            rlFilter.onSafeClick {
                showFilterPopup()
            }

            // 搜索框文本变化监听
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {}

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {}

                override fun afterTextChanged(s: Editable?) {
                    val text = s?.toString()?:""
                    // 当搜索框文本变化时，更新搜索按钮和图标的状态
                    val enable = text.trim().isNotBlank()
                    ivSearch.setBackgroundResource(
                        if (enable) R.drawable.icon_search_enable else R.drawable.icon_search_unable
                    )
                    // Clickability follows the same trimmed, non-blank rule that the click handler
                    // checks.
                    ivSearch.isClickable = enable
                }
            })

            etSearch.setOnFocusChangeListener{view,hasFocus-> onSearchFocusChanged(view,hasFocus)}

            etSearch.apply {

                // Stored first so getSuggestionAdapter on the next line returns this instance;
                // onSuggestionClick later reads its items by position.
                setSuggestionAdapter(SearchHistoryAdapter2())
                setAdapter(getSuggestionAdapter())
                // AutoCompleteTextView only filters after this many characters are typed, so
                // typing practically never opens the dropdown by itself.
                threshold = 1000
                setDropDownBackgroundDrawable(
                    SelectorFactory.BuilderGradient()
                        .color(getResColor(R.color.white))
                        .radius(Dip2PixleUtil.dp2px(activity,12f))
                        .stroke(getResColor(R.color.gray_dfdfdf), Dip2PixleUtil.dp2px(activity,1f))
                        .build()
                )
                dropDownVerticalOffset = Dip2PixleUtil.dp2px(activity,10f)
                setOnItemClickListener {parent,view,position,id->onSuggestionClick(parent,view,position,id)}
                // Tapping the field while its trimmed text is empty calls showHistory.
                onSafeClick {
                    if(etSearch.text.trim().isEmpty()) {
                        showHistory()
                    }
                }
            }
            // Runs after every listener is installed, so the automatic refresh it starts goes
            // through onRefresh and loads page one.
            scrollListToTop()
        }
    }

    /**
     * 初始化观察者模式
     */
    private fun observeViewModel() {

        // Banner and platform data come from shared CustomManager LiveData, not from the view
        // model; viewLifecycleOwner stops delivery once the view is destroyed.
        CustomManager.bannerLive.observe(viewLifecycleOwner) { response ->
            onBannersLoaded(response)
        }

        viewModel.gameListLiveData.observe(viewLifecycleOwner) { response ->
            onGamesLoaded(response)
        }

        viewModel.moreGameListLiveData.observe(viewLifecycleOwner) { response ->
            onGamesPageResult(response)
        }

        CustomManager.filterLive.observe(viewLifecycleOwner){
            onFiltersLoaded(it)
        }
    }

    /**
     * Observe [CustomManager.filterLive]
     */
    private fun onFiltersLoaded(response : Array<FilterRsp>?) {
        // A null response leaves the existing filters untouched.
        response?:return

        val apiFilters = response.toMutableList()
        // The entry with an empty platformId is inserted at index 0, so popup positions match the
        // gameFilters indices that onFilterItemClick relies on.
        apiFilters.add(0,FilterRsp("","All Game"))

        // When filters already exist, each entry keeps its old selection, matched by platformName;
        // on first load only index 0 starts selected. Example: old All(off), A(on) and response
        // [A, B] give All off, A on, B off. A name missing from the old list comes back
        // unselected.
        val oldFilters = gameFilters.isNotEmpty()
        val filters = apiFilters.mapIndexed { index, rsp->
            GameFiter(index, rsp.platformId,rsp.platformName, when{
                oldFilters   -> gameFilters.find { it.platformName == rsp.platformName }?.isSelected?:false
                else -> index == 0
            } )
        }

        setGameFilters(filters.toMutableList())
    }

    /**
     * Observe [CustomManager.bannerLive]
     */
    private fun onBannersLoaded(response : Array<GameBannerData>?) {
        // Only entries whose category is "2" are kept; the banner view is hidden when none match
        // or the response is null.
        val banners = response?.filter { it.category == "2" }
        with(binding.banner) {
            visibleOrGone(banners?.isNotEmpty() == true)
            // On a null response the adapter keeps its previous items, even though the banner is
            // hidden.
            if(banners!=null) {
                bannerAdapter.setDatas(banners.toList())
            }
        }
    }

    /**
     *  Observe [GamesViewModel.gameListLiveData]
     */
    private fun onGamesLoaded(response: ResponseData<*>) {
        // Success and error both end the pull-to-refresh animation and hide loading; other
        // statuses are ignored.
        when (response.statusType) {
            Status.SUCCESS -> {
                val data = response.payload as GameDataRsp?
                binding.refreshLayout.finishRefresh()
                showLoading(false)
            }

            Status.ERROR -> {
                showLoading(false)
                binding.refreshLayout.finishRefresh()
                TopToast(context).show(response.errorText)
            }

            else -> {}
        }
    }

    /**
     * Observe [GamesViewModel.moreGameListLiveData]
     */
    private fun onGamesPageResult(response: ResponseData<*>) {
        when (response.statusType) {

            Status.SUCCESS -> {
                binding.refreshLayout.finishLoadMore()
                showLoading(false)
                // This runs after the spinner has stopped, so a null payload simply returns and
                // leaves the no-more-data flag as it was.
                val rsp = response.payload as GameDataRsp? ?: return

                // 更新 RefreshLayout 的加载完成状态
                val hasMore = rsp.data?.isNotEmpty() == true &&
                              rsp.data.size >= gameCondition.pageSize
                // A full page means more may follow. With pageSize 20, a page of 20 keeps
                // load-more enabled, while 7 items, an empty list or a null list mark no more
                // data.
                binding.refreshLayout.setNoMoreData(!hasMore)
            }

            Status.ERROR -> {
                // Example: failing on pageNo 3 steps back to 2, so the next load-more asks for
                // page 3 again; coerceAtLeast keeps page 1 from dropping to 0.
                showLoading(false)
                // pageNo is stepped back before finishLoadMore, so the load-more state is ended on
                // failure as well.
                gameCondition.pageNo = (gameCondition.pageNo - 1).coerceAtLeast(1)
                binding.refreshLayout.finishLoadMore()
                TopToast(context).show(response.errorText)
            }

            else -> {}
        }
    }

    /**
     * 下拉刷新
     */
    private fun onRefresh() {
        // Reset before querying so a refresh never continues from an already loaded page.
        gameCondition.pageNo = 1
        viewModel.queryGameList(gameCondition)

        val gameType = gameCondition.gameType
        // With no game type set, banners and the platform list are reloaded too; their results
        // arrive through bannerLive and filterLive.
        if(gameType==null){
            CustomManager.loadDefaultBanners()
            CustomManager.loadGamePlatforms()
        }
        Active(gameType)
    }
    /**
     * 上拉加载更多
     */
    private fun onLoadMore() {
        // 加载下一页数据
        gameCondition.pageNo = gameCondition.pageNo + 1
        // The page is advanced before the request; onGamesPageResult steps it back if the request
        // fails.
        viewModel.queryGameList(gameCondition)
    }

    private fun onSearchFocusChanged(view: View, hasFocus: Boolean) {
        // Passes the accent color when focused, and grey otherwise, to the search box delegate.
        binding.llSearch.getDelegate().z(
            getResColor(if (hasFocus) R.color.yellow_ff6533 else R.color.gray_cccccc)
        )

        if(hasFocus) {
            val text = binding.etSearch.text
            // History is only requested when the text is blank and no dropdown is already showing.
            if(text.trim().isBlank()&& !binding.etSearch.isPopupShowing) {
                showHistory()
            }
        }
    }

    /**
     * setSearchKeyword runs refreshFilterTags for a non-empty keyword, which rebuilds the tags and
     * reloads the list if the query changed; the keyword is then saved and the keyboard hidden.
     */
    private fun search(keyword:String){
        setSearchKeyword(keyword)
        saveSearchHistory(keyword)
        SoftKeyboardUtils.hideSoftKeyboard(activity)
    }
    private fun onSuggestionClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position indexes the adapter's items directly; a null adapter or a null item skips
        // the search.
        val keyword = getSuggestionAdapter()?.items?.get(position)
        if(keyword!=null) {
            search(keyword)
        }
    }

    private fun scrollListToTop(){
        with(binding){
            // Scrolls to the top first so the reloaded first page starts in view; autoRefresh then
            // goes through the refresh listener set in initView.
            val layoutManager = rvGameList.layoutManager
            layoutManager?.scrollToPosition(0)
            refreshLayout.autoRefresh()
        }
    }

    private fun saveSearchHistory(keyword : String){
        val list = loadSearchHistory()
        list.add(0, keyword)
        // Newest keyword first, blanks dropped, duplicates collapsed to their first occurrence,
        // five kept. Example: stored [b, a, c, d, e] plus "a" gives [a, b, a, c, d, e], then [a,
        // b, c, d, e].
        val keywords = list.filter { it.isNotNullOrEmpty() }.distinct().take(5)
        // Updates the history list only if the history popup has been created.
        historyAdapter?.setNewInstance(keywords.toMutableList())
        // The key includes CustomManager.loginName, so each login has its own history, stored as
        // one string joined with the separator that loadSearchHistory splits on.
        CacheManager.get(CacheManager.getContext().cacheDir)
            .put("cache_search_history_" + CustomManager.loginName,keywords.joinToString("||||||")
            )
    }

    private fun loadSearchHistory():MutableList<String> {
        val cachePath = CacheManager.getContext().cacheDir
        val cache = CacheManager.get(cachePath)
        val keywords = cache.getAsString("cache_search_history_" + CustomManager.loginName)
        // A missing or empty cache entry yields an empty mutable list, so saveSearchHistory can
        // insert into it.
        return if(keywords.isNotNullOrEmpty()) {
           keywords.split("||||||").toMutableList()
        }else{ arrayListOf() }
    }

    /**
     * 显示过滤弹出框
     */
    fun showFilterPopup() {
        with(binding) {
            // The filter button switches to accent colors while the popup is open; onFilterDismiss
            // restores them.
            rlFilter.getDelegate().z(getResColor(R.color.yellow_ff6533))
            rlFilter.getDelegate().setBackgroundColor(getResColor(R.color.yellow_ff6533))
            ivFilter.setBackgroundResource(R.mipmap.icon_record_filter_white)

            val rootView = LayoutInflater.from(requireActivity())
                .inflate(R.layout.pop_game_filter,null)
            // Selections only take effect when the popup is dismissed, through onFilterDismiss and
            // refreshFilterTags.
            PopuWindowUtils.showDropDown(rootView,rlFilter)
                .setOnDismissListener { onFilterDismiss() }

            val rcyc = rootView.findViewById<RecyclerView>(R.id.rcyc)!!
            rcyc.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)

            // Select the first filter by default
            if(gameFilters.none { it.isSelected }) gameFilters.getOrNull(0)?.isSelected = true

            // A new adapter is built from the current gameFilters on each open and stored so
            // onFilterItemClick can notify it.
            setGameFilterAdapter(GameFilterAdapter(getGameFilters()))
            rcyc.setAdapter(getGameFilterAdapter())
            getGameFilterAdapter()?.setOnItemClickListener {
                    adapter: BaseQuickAdapter<*, *>,view: View, position: Int ->
                onFilterItemClick(adapter,view,position)
            }
        }
    }

    fun showHistoryPopup() {
        with(binding) {
            val rootView = LayoutInflater.from(requireActivity())
                .inflate(R.layout.pop_game_filter,null)
            // The popup reference is kept so a history click can dismiss it.
            val pop = PopuWindowUtils.showDropDown(rootView,llSearch)
            val rcyc = rootView.findViewById<RecyclerView>(R.id.rcyc)!!
            rcyc.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)

            // History is reread from the cache on each open, so it reflects the latest save.
            setHistoryAdapter(SearchHistoryAdapter(loadSearchHistory()))
            rcyc.setAdapter(getHistoryAdapter())
            getHistoryAdapter()?.setOnItemClickListener {
                adapter: BaseQuickAdapter<*, *>,view: View, position: Int ->
                onHistoryItemClick(pop,adapter,view,position)
            }
        }
    }
    fun showHistory() {
    }
    private fun onHistoryItemClick(

        popupWindow: PopupWindow,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        with(binding) {
            // Only fills the box and does not search; setText fires the text watcher, which
            // updates the search icon state.
            etSearch.setText(
                getHistoryAdapter()?.getItem(position) ?: ""
            )
            popupWindow.dismiss()
        }
    }

    private fun addTagView(text: String, platform: Boolean = true) {
        val tagView = TagView(requireContext())
        tagView.getDelegate().setBackgroundColor(getResColor(R.color.white))
        tagView.getDelegate().z(getResColor(R.color.gray_cccccc))
        tagView.getDelegate().C(1)
        tagView.getDelegate().y(100)
        tagView.gravity = Gravity.CENTER_VERTICAL
        tagView.getLeftText().text = text
        // Tells onTagClick whether deleting this tag unselects a platform or clears the keyword.
        tagView.isPlatform = platform
        // The click arrives on the delete icon; onTagClick reaches the tag through the icon's
        // parent.
        tagView.getDeleteIcon().onSafeClick(::onTagClick)
        val tagHeight = Dip2PixleUtil.dp2px(activity, 27f)
        val tagLp = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, tagHeight)
        tagLp.leftMargin = Dip2PixleUtil.dp2px(activity, 4f)
        tagLp.topMargin = Dip2PixleUtil.dp2px(activity, 5f)
        tagLp.bottomMargin = Dip2PixleUtil.dp2px(activity, 5f)
        binding.flSearch.addView(tagView, tagLp)
    }

    private fun refreshFilterTags(){

        // Index 0 ("All Game") is skipped, so selecting it gives no platform tags and an empty
        // platform code list.
        val filterContent = gameFilters.filterIndexed { index, gameFiter ->
            index != 0 && gameFiter.isSelected
        }

        with(binding) {

            val searchContent = this@GamesFragment.searchKeyword.isNotNullOrEmpty()
            // Tags are rebuilt from scratch on every call.
            flSearch.removeAllViews()
            // 如果 filterContent 为空且 searchKeyword 为空，则隐藏 container
            if (filterContent.isEmpty() && !searchContent) {
                 flSearch.hide()
            } else {
                // 显示 container（如果 filterContent 不为空或 searchKeyword 不为空）

                // 添加 "Search："TextView
                val searchTextView = AppCompatTextView(requireContext()).apply {
                    text = "Search："
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    setTextColor(getResColor(R.color.gray_666666))
                }

                // 配置 LayoutParams
                val searchTextViewLp = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // 添加到 FlexboxLayout
                flSearch.addView(searchTextView, searchTextViewLp)

                // After the "Search：" label, the keyword tag comes first, followed by one tag per
                // selected platform.
                if (searchContent) addTagView( searchKeyword,platform = false)

                // 动态添加 FilterContent 视图
                filterContent.forEach { item -> this@GamesFragment.addTagView( item.platformName) }

                // 显示 container
                 flSearch.show()
            }

            // 处理搜索条件
            val lastSearchKey = gameCondition.searchKey
            // The previous values are kept so a change can be detected below.
            val lastPlatformIds = gameCondition.platformCodes

            gameCondition.searchKey = searchKeyword
            // The page goes back to one even when nothing changed.
            gameCondition.pageNo = 1
            gameCondition.platformCodes = filterContent.map { it.platformId }.toMutableList()

            // Only a changed keyword or a changed platform list scrolls up and reloads; lists
            // compare by content, so closing the popup without changes causes no request.
            if(lastSearchKey != gameCondition.searchKey || lastPlatformIds != gameCondition.platformCodes){
                scrollListToTop()
            }
        }
    }

    private fun onFilterDismiss() {
        with(binding) {
            rlFilter.getDelegate().z(getResColor(R.color.gray_cccccc))
            rlFilter.getDelegate().setBackgroundColor(getResColor(R.color.white))
            ivFilter.setBackgroundResource(R.mipmap.icon_record_filter)
        }
        // Applies the selections made in the popup as tags and query state.
        refreshFilterTags()
    }

    private fun onFilterItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View, position: Int
    ) {
        // Choosing "All Game" clears every platform and selects only that entry.
        if(position == 0){
            gameFilters.forEach{it.isSelected = false}
            gameFilters[position].isSelected = true
        } else {
            // A platform click unselects "All Game" and toggles that platform. Example: with only
            // A selected, tapping A leaves nothing selected, so "All Game" is selected again.
            gameFilters[0].isSelected = false
            gameFilters[position].isSelected = !gameFilters[position].isSelected
            if(gameFilters.none { it.isSelected }){
                gameFilters.getOrNull(0)?.isSelected = true
            }
        }
        gameFilterAdapter?.notifyDataSetChanged()
    }

    /**
     * Tag View Click Listener
     */
    private fun onTagClick(view: View?) {
        // The listener sits on the delete icon, so the tag is its parent; clicks whose parent is
        // not a TagView are ignored.
        val parent = view?.parent
        if(parent is TagView){
            val text = parent.getLeftText().text.toString()
            if(parent.isPlatform){
                // Matching is by display name, the same text the tag was built from.
                gameFilters.forEach { filters ->
                    if(filters.platformName == text){
                        filters.isSelected = false
                    }
                }
            } else {
                // setSearchKeyword skips refreshing for an empty value, so refreshFilterTags is
                // called explicitly below for both kinds of tag.
                setSearchKeyword("")
                binding.etSearch.text?.clear()
            }
            refreshFilterTags()
        }
    }

    fun getGameFilterAdapter(): GameFilterAdapter? = gameFilterAdapter

    fun setGameFilterAdapter(adapter: GameFilterAdapter?) {
        this.gameFilterAdapter = adapter
    }

    fun getGameFilters(): MutableList<GameFiter> = gameFilters

    /**
     * Replaces the list object rather than updating its entries.
     */
    fun setGameFilters(filters: MutableList<GameFiter>) {
        this.gameFilters = filters
    }

    fun getHistoryAdapter(): SearchHistoryAdapter? = historyAdapter

    fun setHistoryAdapter(adapter: SearchHistoryAdapter?) {
        this.historyAdapter = adapter
    }

    fun getSuggestionAdapter(): SearchHistoryAdapter2? = suggestionAdapter

    fun setSuggestionAdapter(adapter: SearchHistoryAdapter2?) {
        this.suggestionAdapter = adapter
    }

    fun getSearchKeyword(): String = searchKeyword

    fun setSearchKeyword(value: String) {
        this.searchKeyword = value
        // Only a non-empty keyword refreshes; callers that clear it must call refreshFilterTags
        // themselves, as onTagClick does.
        if(value.isNotNullOrEmpty()) {
            refreshFilterTags()
        }
    }

}
