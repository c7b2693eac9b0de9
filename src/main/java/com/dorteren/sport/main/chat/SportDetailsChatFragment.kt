/*
 * Builds a sports chat room screen where a logged-in user exchanges text, emoji and bet-slip
 * messages over an MQTT connection and can follow a shared bet into the bet-pay flow. Incoming
 * MQTT payloads arrive in the status listener, are stored as raw JSON in chatData and turned into
 * ChatMessage rows for MsgListAdapter, filtered by the category sent over LiveEventBus. Two Timer
 * tasks post what codes to refreshHandler: one polls chat-room info every 60 s, the other polls
 * running bet slips every 30 s while betListData is not empty. GamesViewModel LiveData results
 * then adjust input state, open the bet-record popup, rebuild the list with fresh ticket statuses
 * or launch betting.
 */
package com.dorteren.sport.main.chat

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jiguang.imui.commons.ImageLoader
import cn.jiguang.imui.commons.models.IMessage
import cn.jiguang.imui.commons.models.IUser
import cn.jiguang.imui.messages.MsgListAdapter
import com.dorteren.sport.R
import com.dorteren.sport.base.FragmentWrapperActivity
import com.dorteren.sport.config.BaseEnv
import com.dorteren.sport.databinding.FragmentSportDetailChatBinding
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.viewBinding
import com.dorteren.sport.main.chat.adapter.BetListAdapter
import com.dorteren.sport.main.chat.adapter.BetListSpaceDecoration
import com.dorteren.sport.main.chat.adapter.ChatEmojiAdapter
import com.dorteren.sport.main.chat.adapter.EmojiData
import com.dorteren.sport.main.chat.adapter.EmojiSpaceDecoration
import com.dorteren.sport.main.chat.viewholder.TxtMsgViewHolder
import com.dorteren.sport.main.game.util.SportGameUtils
import com.dorteren.sport.main.game.viewmodel.GamesViewModel
import com.dorteren.sport.main.home.view.HomeGameBaseFragment
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.utils.ImgLoadUtil
import com.aries.ui.view.radius.RadiusTextView
import com.google.gson.Gson
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.hl.ui.popu.PopuWindowUtils
import com.hl.utils.CommonEmptyCallBack
import com.hl.utils.TypefaceUtil
import com.`in`.livechat.ui.common.util.UUIDUtil
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.SabaBetListParam
import com.tortador.sdklib.net.bgresponse.SabaBetRecordItem
import com.tortador.sdklib.net.bgresponse.SportBetParams
import com.tortador.sdklib.net.bgresponse.SportChatBetListItem
import com.tortador.sdklib.net.bgresponse.SportsChatData
import com.jeremyliao.liveeventbus.LiveEventBus
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.hl.libary.LibGlobals
import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.DateTimeUtil
import org.hl.libary.utils.FontUtil
import org.hl.libary.utils.ToastUtils
import org.hl.libary.utils.ext.onSafeClick
import org.hl.libary.utils.ext.or
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.safeToFloat
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.json.JSONObject
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Sport details page
 *
 */
class SportDetailsChatFragment :
    HomeGameBaseFragment(R.layout.fragment_sport_detail_chat) {
    /**
     * newInstance stores gameKind and categorName through putArguments, which the base fragment
     * uses to fill gameKind and categoryName read throughout this class.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            gameKind: String,
            categorName: String,
        ): SportDetailsChatFragment = SportDetailsChatFragment().apply { putArguments(this, gameKind, categorName) }

        // Launch activity
        fun launchActivity(context: Context?, gameKind: String, categorName: String) {
            // A null context opens nothing. An Activity is started for a result with request code
            // 0; any other Context uses a plain startActivity. Both pass the fragment's canonical
            // class name under "target_fragment", which FragmentWrapperActivity receives along
            // with the game kind and category name.
            if (context == null) return
            if (context is Activity) {
                context.startActivityForResult<FragmentWrapperActivity>(
                    0,
                    "target_fragment" to SportDetailsChatFragment::class.java.canonicalName,
                    "KEY_GAME_KIND" to gameKind, "KEY_CATEGOR_NAME" to categorName,
                )
            } else {
                context.startActivity<FragmentWrapperActivity>(
                    "target_fragment" to SportDetailsChatFragment::class.java.canonicalName,
                    "KEY_GAME_KIND" to gameKind, "KEY_CATEGOR_NAME" to categorName,
                )
            }
        }
    }

    // ViewBinding delegate
    private val binding by viewBinding(FragmentSportDetailChatBinding::bind)

    // Lazy init game viewmodel
    val gameViewModel: GamesViewModel by lazy {
        // Scoped to this fragment through ViewModelProvider(this), so every observer in
        // observeViewModel and every query below share one GamesViewModel instance, created on
        // first access.
        ViewModelProvider(this, BaseViewModelFactory { GamesViewModel() }).get(GamesViewModel::class.java)
    }

    /**
     * Uses the window token of the fragment's root view, so it needs an attached view;
     * requireActivity and requireView throw if the fragment is detached. Flag 0 hides the keyboard
     * with no special conditions.
     */
    private fun hideKeyboard() {
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    /**
     * Emoji entries for the emoji grid; setupViews appends the 15 built-in entries each time it
     * runs, and ChatEmojiAdapter is built on this same list.
     */
    var mList: MutableList<EmojiData> = ArrayList()
    /**
     * Bet records shown in the share popup, refilled from betRecordLiveData with only statuses
     * listed in typeOption; index 0 is the pre-selected record.
     */
    var betRecordList: MutableList<SabaBetRecordItem> = ArrayList()
    var msgListPosition: Int = 0
    var msgSendPosition: Int = 0
    /**
     * Maps sender and receiver text rows to TxtMsgViewHolder layouts; setupViews fills it before
     * the adapter that uses it is rebuilt.
     */
    val holdersConfig: MsgListAdapter.HoldersConfig = MsgListAdapter.HoldersConfig()
    var gameImageLoader: ImageLoader? = null

    /**
     * Built here while gameImageLoader is still null, so setupViews replaces it with an adapter
     * that receives the real loader.
     */
    var msgListAdapter: MsgListAdapter<ChatMessage> =
        MsgListAdapter("0", holdersConfig, gameImageLoader)

    /**
     * Ticket statuses, compared in lower case, that a bet record needs in order to appear in the
     * share popup; any other status is dropped.
     */
    var typeOption: ArrayList<String> = arrayListOf("won", "lose", "running", "draw")
    /**
     * Raw JSON of every message that reached the error-free path, in arrival order. Category
     * switches and bet-list refreshes replay this list to rebuild the adapter, and the bet-list
     * refresh replaces it with updated copies.
     */
    var chatData: MutableList<String> = mutableListOf()
    /**
     * Running bet slips (transId plus lower-cased login name) that the 30 s poll sends to
     * querySabaBetList; entries leave when a refresh reports a status other than running, and an
     * empty list stops the poll.
     */
    var betListData: MutableList<SabaBetListParam> = mutableListOf()
    /**
     * Non-null once startRefresh has run, which also serves as the sign that the MQTT client was
     * created, so setupChat and onSelectChat skip creating it again.
     */
    var refreshChatTask: TimerTask? = null
    private var refreshChatTimer: Timer? = null
    var refreshBetListTask: TimerTask? = null
    private var refreshBetListTimer: Timer? = null
    /**
     * Blocks a second bet-record query while one is outstanding; it is set before querying and
     * reset when the popup opens or the query fails.
     */
    private var chatRecordLoaded = false
    /**
     * The chat bet slip the user chose to follow; detailMathLiveData compares its embedded message
     * against returned markets.
     */
    private var followToBetItem: SportsChatData = SportsChatData()
    /**
     * Chat filter received on the "chatCategory" event: 0 shows every message, while other values
     * narrow the list to bet slips.
     */
    private var categoryComment: Int = 0
    /**
     * Send time of the last message that displayed a timestamp; messages within the same minute as
     * this anchor show an empty time. Each list rebuild resets it to empty.
     */
    private var prevMsgTime = ""
    /**
     * actAllow2Chat and hintStatus remember the last chat-room state from chat info so
     * onSelectChat can restore the input exactly when the tab is shown again.
     */
    private var actAllow2Chat = true
    private var hintStatus = ""
    private fun logMessage(msg: String) {
        Log.d(TAG, msg)
    }

    // Enables or disables the input, emoji and bet list buttons and shows the hint
    private fun updateInputState(hint: String, enable: Boolean) {
        // Disabled buttons are dimmed to half opacity as well as made unclickable; the hint is set
        // in both cases.
        if (enable) {
            binding.chatInput.setInputEnabled(true)
            binding.ivEmoji.alpha = 1f
            binding.ivEmoji.isEnabled = true
            binding.ivBetList.alpha = 1f
            binding.ivBetList.isEnabled = true
        } else {
            binding.chatInput.setInputEnabled(false)
            binding.ivEmoji.alpha = 0.5f
            binding.ivEmoji.isEnabled = false
            binding.ivBetList.alpha = 0.5f
            binding.ivBetList.isEnabled = false
        }
        binding.chatInput.setHint(hint)
    }

    /**
     * setupMqttClient runs first so the status listener is in place before setupChat, triggered
     * later by user info, creates and connects the client. The window is then made edge to edge
     * with transparent status and navigation bars.
     */
    override fun setupViews() {
        setupMqttClient()
        val window = requireActivity().window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        // Display cutout mode only exists from API 28, hence the check for versions above O_MR1;
        // short-edges mode lets content extend into the cutout area.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            val lp = requireActivity().window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            requireActivity().window.attributes = lp
        }
        // Init view
        binding.llFooterDisable.setOnClickListener {
            if (!CustomManager.isLoggedIn()) {
                EntryUtil.openLoginOrJoin()
            }
        }
        TypefaceUtil.setMediumTypeface(context, binding.titleTv)
        FontUtil.mediumFont(binding.titleTv)
        // Both methods ignore the given path or URL and load the default head icon drawable, so
        // every avatar and image in the message list shows that icon.
        gameImageLoader = object : ImageLoader {
            override fun loadAvatarImage(avatarImageView: ImageView, avatarPath: String) {
                ImgLoadUtil.loadDrawable(
                    requireContext(),
                    avatarImageView,
                    R.drawable.aurora_headicon_default,
                )
            }

            override fun loadImage(imageView: ImageView, url: String) {
                ImgLoadUtil.loadDrawable(
                    requireContext(),
                    imageView,
                    R.drawable.aurora_headicon_default,
                )
            }
        }
        // Init view
        val senderLayout: View = LayoutInflater.from(context)
            .inflate(R.layout.chat_text_sender_layout, null)
        val receiverLayout: View = LayoutInflater.from(context)
            .inflate(R.layout.chat_text_receiver_layout, null)
        TxtMsgViewHolder<ChatMessage>(
            senderLayout,
            true,
        )
        TxtMsgViewHolder<ChatMessage>(
            receiverLayout,
            false,
        )
        // Registers the same TxtMsgViewHolder class for both directions, with a different layout
        // each; the boolean passed to its constructor distinguishes sender from receiver rows.
        holdersConfig.setSenderTxtMsg(
            TxtMsgViewHolder::class.java,
            R.layout.chat_text_sender_layout,
        )
        holdersConfig.setReceiverTxtMsg(
            TxtMsgViewHolder::class.java,
            R.layout.chat_text_receiver_layout,
        )
        // Replaces the field's initial adapter, which was built before gameImageLoader existed;
        // binding it here makes the list use the real image loader.
        msgListAdapter = MsgListAdapter("0", holdersConfig, gameImageLoader)
        binding.msgList.adapter = msgListAdapter
        msgListAdapter.notifyDataSetChanged()

        // Runs on each input change: the hint shows only for empty input and the send button is
        // enabled only for non-empty input.
        binding.chatInput.setmInputValueCallBack {
            binding.chatInput.setHintVisible(it.isNullOrEmpty())

            binding.chatInput.setSendButtonEnabled(it.isNotNullOrEmpty())
        }

        // Sending needs a live MQTT connection, otherwise only a toast appears. Whitespace-only
        // input is ignored; otherwise the trimmed text is published as type "text" and the input,
        // emoji grid and keyboard are cleared. gameKind and categoryName are force-unwrapped, so
        // both must have been set by the arguments.
        binding.chatInput.sendButton.setOnClickListener {
            if (MqttManager.isConnected()) {
                val content = binding.chatInput.text
                if (content.trim().toString().isNotEmpty()) {
                    MqttManager.getInstance().publish(
                        gameKind!!,
                        content.trim().toString(),
                        categoryName!!,
                        false,
                        requireContext(),
                        "text",
                    )
                    binding.chatInput.editText.setText("")
                    binding.rvEmoji.visibility = View.GONE
                    hideKeyboard()
                }
            } else {
                TopToast(context).show("No server connection")
            }
        }
        // Each emoji pairs a local image with a file name; the name, not the image, is what gets
        // published as the message body.
        val emojiTypes = mutableListOf(
            EmojiData(R.mipmap.emoji_happy, "happy.png"),
            EmojiData(R.mipmap.emoji_cry, "cry.png"),
            EmojiData(R.mipmap.emoji_sad, "sad.png"),
            EmojiData(R.mipmap.emoji_joy_2, "joy-2.png"),
            EmojiData(R.mipmap.emoji_lose, "lose.png"),
            EmojiData(R.mipmap.emoji_win, "win.png"),
            EmojiData(R.mipmap.emoji_first, "first.png"),
            EmojiData(R.mipmap.emoji_joy_1, "joy-1.png"),
            EmojiData(R.mipmap.emoji_beer, "beer.png"),
            EmojiData(R.mipmap.emoji_wink, "wink.png"),
            EmojiData(R.mipmap.emoji_hi, "hi.png"),
            EmojiData(R.mipmap.emoji_fistbump, "fist-bump.png"),
            EmojiData(R.mipmap.emoji_lock, "lock.png"),
            EmojiData(R.mipmap.emoji_money, "money.png"),
            EmojiData(R.mipmap.emoji_gg, "gg.png"),
        )
        for (emoji in emojiTypes) {
            mList.add(emoji)
        }

        // The grid uses 5 columns, so the 15 entries fill 3 rows.
        chatEmojiAdapter = ChatEmojiAdapter(mList)
        chatEmojiAdapter.setList(mList)
        binding.rvEmoji.adapter = chatEmojiAdapter
        binding.rvEmoji.addItemDecoration(EmojiSpaceDecoration())
        binding.rvEmoji.layoutManager =
            GridLayoutManager(LibGlobals.context, 5, RecyclerView.VERTICAL, false)
        // The position indexes emojiTypes directly, which works because mList was filled from that
        // list in the same order. The emoji is published as type "emoji" and the grid closes.
        chatEmojiAdapter.setOnItemClickListener { _, _, position ->
            if (MqttManager.isConnected()) {
                Log.d("emojiClicked", "" + emojiTypes[position].name)
                MqttManager.getInstance().publish(
                    gameKind!!,
                    emojiTypes[position].name,
                    categoryName!!,
                    false,
                    requireContext(),
                    "emoji",
                )
                binding.chatInput.editText.setText("")
                binding.rvEmoji.visibility = View.GONE
                hideKeyboard()
            } else {
                TopToast(context).show("No server connection")
            }
            // The bottom margin of llBody goes back to 55 dp, whether or not the send succeeded,
            // matching the layout used when the grid is hidden.
            val contentParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT,
            )
            contentParams.setMargins(0, 0, 0, Dip2PixleUtil.dp2px(requireContext(), 55F))
            binding.llBody.layoutParams = contentParams
        }
        // Opening the grid first dismisses an open bet-record popup and the keyboard. Closing it
        // restores the 55 dp bottom margin at once and scrolls the list to position 0.
        binding.ivEmoji.onSafeClick {
            if (betRecordPopup != null) {
                betRecordPopup!!.dismiss()
            }
            hideKeyboard()
            binding.rvEmoji.visibility =
                if (binding.rvEmoji.visibility == View.GONE) View.VISIBLE else View.GONE
            if (binding.rvEmoji.visibility == View.GONE) {
                val contentParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                )
                contentParams.setMargins(0, 0, 0, Dip2PixleUtil.dp2px(requireContext(), 55F))
                binding.llBody.layoutParams = contentParams
                binding.msgList.layoutManager!!.scrollToPosition(0)
            } else {
                // When the grid opens, the larger 270 dp bottom margin and the scroll to position
                // 0 are applied 200 ms later on the main looper rather than immediately.
                val mainLooper = Looper.getMainLooper()
                Handler(mainLooper!!).apply {
                    postDelayed(Runnable {
                        val contentParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                        )
                        contentParams.setMargins(0, 0, 0, Dip2PixleUtil.dp2px(requireContext(), 270F))
                        binding.llBody.layoutParams = contentParams
                        binding.msgList.layoutManager!!.scrollToPosition(0)
                    }, 200)
                }
            }
        }
        // Closes the emoji grid and keyboard, restores the 55 dp margin, then loads bet records
        // for the popup; the popup itself opens from betRecordLiveData.
        binding.ivBetList.onSafeClick {
            binding.rvEmoji.visibility = View.GONE
            hideKeyboard()
            val contentParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT,
            )
            contentParams.setMargins(0, 0, 0, Dip2PixleUtil.dp2px(requireContext(), 55F))
            binding.llBody.layoutParams = contentParams
            // Guards against repeat taps: a second tap does nothing until the popup opens or the
            // query fails, both of which clear the flag.
            if (!chatRecordLoaded) {
                chatRecordLoaded = true
                // The range covers whole days: from midnight seven days before today up to
                // 23:59:59 today, both formatted as "yyyy-MM-dd HH:mm:ss".
                val startTime = DateTimeUtil.formatDateTime(
                    DateTimeUtil.subtractDaysfromToday(7),
                    "yyyy-MM-dd",
                ) + " 00:00:00"
                val endTime = DateTimeUtil.formatDateTime(
                    Date(),
                    "yyyy-MM-dd",
                ) + " 23:59:59"
                Log.d(
                    "dateDifference",
                    DateTimeUtil.formatDateTime(Date(), "yyyy-MM-dd"),
                )
                Log.d(
                    "dateDifference",
                    DateTimeUtil.formatDateTime(
                        DateTimeUtil.subtractDaysfromToday(7),
                        "yyyy-MM-dd",
                    ),
                )
                gameViewModel.querySabaBetRecord(startTime, endTime)
            }
        }
        // Reacts to keyboard insets on the decor view by resizing llBody and shifting llContainer
        // down with a top margin, so the input bar sits above the keyboard.
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView) { _, insets ->
            val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val contentParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
            )
            var topMargin: Int
            // Keyboard hidden: the container is pinned to the parent bottom with no top margin and
            // llBody goes back to the 55 dp bottom margin.
            if (!isKeyboardVisible) {
                contentParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                val contentParams2 = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                )
                contentParams2.setMargins(0, 0, 0, Dip2PixleUtil.dp2px(requireContext(), 55F))
                binding.llBody.layoutParams = contentParams2
                binding.msgList.layoutManager!!.scrollToPosition(0)
                topMargin = 0
            } else {
                // 键盘弹出的动态设置listview高度
                binding.rvEmoji.visibility = View.GONE
                // Keyboard shown: the top margin is the list height minus the keyboard height. For
                // example, a 1500 px list and an 800 px keyboard give a top margin of 700 px and a
                // list height of 700 px less half a dp.
                val listViewHeight = binding.msgList.height
                val logoHeight = binding.llContainer.height - Dip2PixleUtil.dp2px(
                    requireContext(),
                    10F,
                )
                topMargin = listViewHeight - keyboardHeight
                var listHeight = topMargin - Dip2PixleUtil.dp2px(requireContext(), 0.5F)
                // Only when the navigation bar is taller than 100 px do both values grow by the
                // container height less 10 dp.
                if (getNavigationBarHeight() > 100) {
                    topMargin += logoHeight
                    listHeight += logoHeight
                }
                // The new llBody height and the scroll to position 0 are applied 200 ms later on
                // the current looper; the container margin below is set at once.
                Handler(Looper.myLooper()!!).postDelayed({
                    val listParams =
                        RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            listHeight,
                        )
                    binding.llBody.layoutParams = listParams
                    binding.msgList.layoutManager!!.scrollToPosition(0)
                }, 200)
            }
            // 内容上移
            Log.d("navBar", getNavigationBarHeight().toString())
            // topMargin is 0 when the keyboard is hidden and the computed offset when shown; the
            // insets are returned unchanged so other views still receive them.
            contentParams.setMargins(
                0,
                topMargin,
                0,
                0,
            )
            binding.llContainer.layoutParams = contentParams
            insets
        }
    }
    override fun onFragmentCreated() {
    }

    /**
     * Reads the platform "navigation_bar_height" dimension by name; it returns 0 when that
     * resource does not exist or the lookup throws, so callers compare against 0 rather than
     * handling an error.
     */
    private fun getNavigationBarHeight(): Int {
        var navigationBarHeight = 0
        try {
            val resources = requireActivity().resources
            val resourceId =
                resources.getIdentifier("navigation_bar_height", "dimen", "android")
            //获取NavigationBar的高度
            if (resourceId > 0) {
                navigationBarHeight = resources.getDimensionPixelSize(resourceId)
            }
        } catch (e: java.lang.Exception) {
            Log.d(TAG, e.toString())
        }
        return navigationBarHeight
    }
    /**
     * Created anew each time showBetRecordPopup runs, bound to betRecordList.
     */
    lateinit var betListAdapter: BetListAdapter;
    /**
     * The record that the share button publishes; it starts as the first record when the popup
     * opens and follows each selection.
     */
    var selectedRecord: SabaBetRecordItem? = null;
    /**
     * The 10 s cooldown started after the user's own message arrives; onDestroy cancels it.
     */
    var countDownTimer: CountDownTimer? = null;

    /**
     * The bet-record popup currently or last shown; the emoji button and the share button dismiss
     * it.
     */
    var betRecordPopup: PopupWindow? = null;
    /**
     * Called on every non-null user-info update. A logged-in user gets an MQTT client for this
     * gameKind the first time only, an enabled input and the 60 s chat-info poll; a logged-out
     * user gets a disabled input with the login prompt. The footer overlay follows the login state
     * either way.
     */
    private fun setupChat() {
        val customManager = CustomManager;
        if (customManager.isLoggedIn()) {
            // The client id combines the login name and gameKind; gameKind defaults to an empty
            // string when unset. Later user-info updates find the client set up (refreshChatTask)
            // and make no second one under the same id.
            if (refreshChatTask == null) {
                MqttManager.getInstance().createClient(
                    requireContext(),
                    customManager.loginName,
                    gameKind.or(""),
                )
                MqttManager.getInstance().connect(gameKind.or(""));
            }
            actAllow2Chat = true;
            hintStatus = "Say something...";
            updateInputState("Say something...", true)

            startRefresh();
        } else {
            updateInputState("Let's Get started to chat after log-in", false)
        }
        // The footer overlay covers the input while logged out, so its click handler can send the
        // user to login.
        if (CustomManager.isLoggedIn()) {
            binding.llFooterDisable.visibility = View.GONE
        } else {
            binding.llFooterDisable.visibility = View.VISIBLE
        }
    }

    /**
     * Installs one listener on the MqttManager singleton; every connection callback except
     * onMessageArrived only logs.
     */
    private fun setupMqttClient() {
        MqttManager.getInstance().statusListener = object : MqttStatusListener {
            // Each payload is parsed as a JSON object; any exception, including a payload that is
            // not JSON or lacks a read key, is logged and the message is dropped.
            override fun onMessageArrived(topic: String, message: MqttMessage) {
                logMessage("Message arrived $message")
                try {
                    val customManager = CustomManager;
                    val matchingObject = JSONObject(message.toString())
                    // A payload carrying "error" is treated as a ban: the input is disabled with a
                    // toast and the message list shown. None of it is stored.
                    if (!matchingObject.has("error")) {
                        // loginName is read with getString, which throws when the key is absent,
                        // so a message without it never reaches the list. A message from the
                        // current user, compared case-insensitively, starts the 10 s send
                        // cooldown.
                        if (matchingObject.getString("loginName")
                                .lowercase() == customManager.loginName.lowercase()
                        ) {
                            startBanCountDown();
                        }
                        // Stored before any category filtering so a later category change or
                        // bet-list refresh can rebuild the list from it.
                        chatData.add(message.toString());
                        val userData = customManager.userInfo
                        // Messages default to the sender layout; a loginName different from the
                        // local user's makes them received messages.
                        var msgStatus: IMessage.MessageType =
                            IMessage.MessageType.SEND_TEXT
                        if (matchingObject.has("loginName")) {
                            msgStatus = (if (matchingObject.getString("loginName")
                                    .lowercase() == customManager.loginName.lowercase()
                            ) {
                                IMessage.MessageType.SEND_TEXT
                            } else {
                                IMessage.MessageType.RECEIVE_TEXT
                            })
                        }
                        // A bet slip needs username, type "bet-slip" and transId before it is
                        // tracked. Its "message" field holds another JSON document, parsed into
                        // SportChatBetListItem; a parse failure only skips tracking, and the chat
                        // row is still added.
                        if (matchingObject.has("username") && matchingObject.has("type") && matchingObject.getString(
                                "type"
                            ) == "bet-slip"
                            && matchingObject.has("transId")
                        ) {
                            val param = SabaBetListParam(
                                matchingObject.getString("transId").or(""),
                                matchingObject.getString("loginName").or("").lowercase(),
                            )
                            try {
                                val data: SportChatBetListItem = Gson().fromJson(
                                    matchingObject.getString("message").or(""),
                                    SportChatBetListItem::class.java,
                                )
                                // Only running tickets are polled, since their status can still
                                // change.
                                if (data.ticketStatus.lowercase() == "running") {
                                    betListData.add(param);
                                    Log.d("betList2", data.ticketStatus.lowercase())
                                    // The first running slip starts the 30 s poll; later ones only
                                    // grow the list the poll sends. For example, a second running
                                    // slip makes the size 2 and starts nothing.
                                    if (betListData.size == 1) {
                                        Log.d("betList3", betListData.size.toString())
                                        startBetListRefresh();
                                    }
                                }

                            } catch (e: Exception) {
                                Log.d(TAG, e.toString())
                            }

                        }
                        val data =
                            ChatMessage(
                                msgStatus,
                            )
                        // Every row carries the local user's headShot and login name, whoever sent
                        // it; a null userInfo throws here, so the row is dropped while the raw
                        // JSON stays in chatData.
                        data.avatarPath = userData!!.headShot ?: ""
                        data.userName = CustomManager.loginName
                        data.messageText = message.toString()
                        // The first message always shows its time and becomes the anchor.
                        // Afterwards a time shows only when minuteDifference from the anchor is
                        // above zero: a difference of 0 leaves it blank, while 2 shows it and
                        // moves the anchor forward.
                        if (prevMsgTime.isEmpty()) {
                            prevMsgTime = matchingObject.getString("sendTime");
                            data.sendTime = matchingObject.getString("sendTime")
                        } else {
                            val dateDifference = DateTimeUtil.minuteDifference(
                                prevMsgTime,
                                matchingObject.getString("sendTime"),
                            )
                            if (dateDifference.toInt() > 0) {
                                prevMsgTime = matchingObject.getString("sendTime");
                                data.sendTime = matchingObject.getString("sendTime")
                            } else {
                                data.sendTime = ""
                            }
                        }
                        // Taken together, the two branches add the message unless categoryComment
                        // is 1 and its type is not "bet-slip", so category 1 shows only bet slips.
                        if (categoryComment == 1 && matchingObject.getString("type") == "bet-slip"
                        ) {
                            msgListAdapter.addToStart(
                                data,
                                true,
                            )
                        } else if (categoryComment != 1 || matchingObject.getString("type") == "bet-slip"
                        ) {
                            msgListAdapter.addToStart(
                                data,
                                true,
                            )
                        }
                    } else {
                        // Error payloads also hide the closed-room view, because banned users
                        // still see the message list.
                        TopToast(context).show("You have been banned");
                        updateInputState("You have been banned", false)
                        binding.llChatClosed.visibility = View.GONE;
                        binding.msgList.visibility = View.VISIBLE;
                    }

                } catch (e: Exception) {
                    Log.d(TAG, e.toString())
                }
            }

            // Publish, subscribe, connect and disconnect results only write to the debug log, and
            // no UI state changes on them.
            override fun onPublishSuccess(token: IMqttToken) {
                logMessage("Message Sent!")
            }

            override fun onPublishFailure(exception: String) {
                logMessage("Failed to sent message $exception")
            }

            override fun onSubscribeSuccess(token: IMqttToken) {
                logMessage("Subscribed!")
            }

            override fun onSubscribeFailure(exception: String) {
                logMessage("Failed to subscribe $exception")
            }

            override fun onUnsubscribeSuccess(token: IMqttToken) {
                logMessage("Unsubscribed!")
            }

            override fun onUnsubscribeFailure(exception: String) {
                logMessage("Failed to subscribe $exception")
            }

            override fun onConnectSuccess(serverURI: String) {
                logMessage("Connected to: $serverURI")
            }

            override fun onConnectionLost(exception: String) {
                logMessage("The Connection was lost. $exception")
            }

            override fun onConnectFailure(exception: String) {
                logMessage("Failed to connect $exception")
            }

            override fun onDisconnectSuccess(token: IMqttToken) {
                logMessage("Disconnected!")
            }

            override fun onDisconnectFailure(exception: String) {
                logMessage("Failed to disconnect $exception")
            }
        }
    }
    var TAG = "SportDetailsFragment"

    lateinit var chatEmojiAdapter: ChatEmojiAdapter;
    /**
     * Wires the fragment's LiveData and LiveEventBus observers to viewLifecycleOwner, so each one
     * stops when the view is destroyed and is registered anew when it is recreated.
     */
    override fun observeViewModel() {
        // Chat info from the 60 s poll decides whether the user may post, and whether the list or
        // the closed-room panel shows. Success and error both dismiss the loading indicator.
        gameViewModel.chatInfoLiveData.observe(viewLifecycleOwner) { event ->
            when (event.statusType) {
                Status.SUCCESS -> {
                    LoadingManage.dismiss()
                    val data = event.payload
                    if (data != null) {
                        Log.d(TAG, data.toString())
                        // banStatus "1" overrides the room status: the input locks with the banned
                        // hint while the list stays visible.
                        if (data.banStatus != null) {
                            if (data.banStatus == "1") {
                                hintStatus = "You have been banned";
                                actAllow2Chat = false;
                                updateInputState(hintStatus, actAllow2Chat)
                                binding.llChatClosed.visibility = View.GONE;
                                binding.msgList.visibility = View.VISIBLE;
                            } else {
                                // With no ban, a room status of "0" or a missing status closes the
                                // room (panel shown, list hidden, input off); any other value
                                // opens chatting.
                                if (data.chatRoomStatus != null) {
                                    if (data.chatRoomStatus == "0") {
                                        hintStatus = "Chat room is closed";
                                        actAllow2Chat = false;
                                        updateInputState(hintStatus, actAllow2Chat)
                                        binding.llChatClosed.visibility = View.VISIBLE;
                                        binding.msgList.visibility = View.GONE;

                                    } else {
                                        hintStatus = "Say something...";
                                        actAllow2Chat = true;
                                        updateInputState(hintStatus, actAllow2Chat)
                                        binding.llChatClosed.visibility = View.GONE;
                                        binding.msgList.visibility = View.VISIBLE;
                                    }
                                } else {
                                    hintStatus = "Chat room is closed";
                                    actAllow2Chat = false;
                                    updateInputState(hintStatus, actAllow2Chat)
                                    binding.llChatClosed.visibility = View.VISIBLE;
                                    binding.msgList.visibility = View.GONE;
                                }
                            }
                        } else {
                            // A missing banStatus is handled the same way as a non-ban value,
                            // going by chatRoomStatus alone.
                            if (data.chatRoomStatus != null) {
                                if (data.chatRoomStatus == "0") {
                                    hintStatus = "Chat room is closed";
                                    actAllow2Chat = false;
                                    updateInputState(hintStatus, actAllow2Chat)
                                    binding.llChatClosed.visibility = View.VISIBLE;
                                    binding.msgList.visibility = View.GONE;

                                } else {
                                    hintStatus = "Say something...";
                                    actAllow2Chat = true;
                                    updateInputState(hintStatus, actAllow2Chat)
                                    binding.llChatClosed.visibility = View.GONE;
                                    binding.msgList.visibility = View.VISIBLE;

                                }
                            } else {
                                hintStatus = "Chat room is closed";
                                actAllow2Chat = false;
                                updateInputState(hintStatus, actAllow2Chat)
                                binding.llChatClosed.visibility = View.VISIBLE;
                                binding.msgList.visibility = View.GONE;
                            }
                        }
                    }
                }
                // Errors from the chat-info poll only log; the input keeps its previous state.
                Status.ERROR -> {
                    LoadingManage.dismiss()
                    Log.d(TAG, event.errorMessage)
                }
                else -> {}
            }
        }
        // Bet records for the share popup; the popup opens on every successful response, even when
        // no record survives the filter, showing its empty view then.
        gameViewModel.betRecordLiveData.observe(viewLifecycleOwner) { event ->
            when (event.statusType) {
                Status.SUCCESS -> {
                    LoadingManage.dismiss()
                    val data = event.payload
                    if (data != null) {
                        val newData: List<SabaBetRecordItem> = data.data
                        betRecordList.clear();
                        Log.d("sportBetRecord1", newData.size.toString())
                        // For example, statuses "Running", "void" and "WON" keep the first and
                        // last; the Running record, added first, is marked selected.
                        newData.forEachIndexed { _, record ->
                            if (typeOption.contains(record.ticketStatus.lowercase())) {
                                if (betRecordList.isEmpty()) {
                                    record.isSelected = true;
                                    betRecordList.add(record);
                                } else {
                                    betRecordList.add(record);
                                }

                            }
                        }
                        showBetRecordPopup();

                    }
                }
                // Clearing the flag lets the bet-list button query again after a failure.
                Status.ERROR -> {
                    LoadingManage.dismiss()
                    chatRecordLoaded = false;
                    TopToast(context).show(event.errorMessage);

                }
                else -> {}
            }
        }
        // Stores the chosen category and, when messages exist and the user is logged in, rebuilds
        // the list from chatData with prevMsgTime reset, so timestamp grouping restarts from the
        // first replayed message.
        LiveEventBus.get("chatCategory", Int::class.java)
            .observe(viewLifecycleOwner) {
                Log.d("chatCategory", "" + it)
                categoryComment = it;
                if (chatData.isNotEmpty()) {
                    if (CustomManager.isLoggedIn()) {
                        prevMsgTime = ""
                        msgListAdapter.clear()
                        msgListAdapter.notifyDataSetChanged()
                        // Any category other than 0 only shows bet slips
                        if (it != 0) {
                            // Each stored string is parsed with Gson into SportsChatData; rows
                            // keep arrival order and go through the same sender or receiver and
                            // timestamp rules as live messages.
                            for (i in 0 until chatData.size) {
                                val customManager = CustomManager
                                val userData = customManager.userInfo
                                val data = Gson().fromJson(
                                    chatData[i],
                                    SportsChatData::class.java,
                                )
                                var msgStatus: IMessage.MessageType =
                                    IMessage.MessageType.SEND_TEXT
                                if (data.loginName.isNotNullOrEmpty()) {
                                    msgStatus = (if (data.loginName.lowercase() == customManager.loginName.lowercase()
                                    ) {
                                        IMessage.MessageType.SEND_TEXT
                                    } else {
                                        IMessage.MessageType.RECEIVE_TEXT
                                    })
                                }
                                if (data.type.isNotNullOrEmpty()) {
                                    if (data.type == "bet-slip") {
                                        val msgData =
                                            ChatMessage(
                                                msgStatus,
                                            )
                                        msgData.avatarPath = userData!!.headShot ?: ""
                                        msgData.userName = customManager.loginName
                                        msgData.messageText = chatData[i]
                                        if (prevMsgTime.isEmpty()) {
                                            prevMsgTime = data.sendTime;
                                            msgData.sendTime = data.sendTime
                                        } else {
                                            val dateDifference = DateTimeUtil.minuteDifference(
                                                prevMsgTime,
                                                data.sendTime,
                                            )
                                            if (dateDifference.toInt() > 0) {
                                                prevMsgTime = data.sendTime;
                                                msgData.sendTime = data.sendTime
                                            } else {
                                                msgData.sendTime = ""
                                            }
                                        }
                                        msgListAdapter.addToStart(
                                            msgData,
                                            true,
                                        )
                                    }
                                }
                            }
                        } else {
                            // Category 0 replays every stored message, whatever its type.
                            for (i in 0 until chatData.size) {
                                val customManager = CustomManager
                                val userData = customManager.userInfo
                                val data = Gson().fromJson(
                                    chatData[i],
                                    SportsChatData::class.java,
                                )
                                var msgStatus: IMessage.MessageType =
                                    IMessage.MessageType.SEND_TEXT
                                if (data.loginName.isNotNullOrEmpty()) {
                                    msgStatus = (if (data.loginName.lowercase() == customManager.loginName.lowercase()
                                    ) {
                                        IMessage.MessageType.SEND_TEXT
                                    } else {
                                        IMessage.MessageType.RECEIVE_TEXT
                                    })
                                }
                                val msgData =
                                    ChatMessage(
                                        msgStatus,
                                    )
                                msgData.avatarPath = userData!!.headShot ?: ""
                                msgData.userName = customManager.loginName
                                msgData.messageText = chatData[i]
                                if (prevMsgTime.isEmpty()) {
                                    prevMsgTime = data.sendTime;
                                    msgData.sendTime = data.sendTime
                                } else {
                                    val dateDifference = DateTimeUtil.minuteDifference(
                                        prevMsgTime,
                                        data.sendTime,
                                    )
                                    if (dateDifference.toInt() > 0) {
                                        prevMsgTime = data.sendTime;
                                        msgData.sendTime = data.sendTime
                                    } else {
                                        msgData.sendTime = ""
                                    }
                                }
                                msgListAdapter.addToStart(
                                    msgData,
                                    true,
                                )
                            }
                        }
                        msgListAdapter.notifyDataSetChanged()
                    }
                }
            }
        // Remembers the slip to follow and requests the match detail for its league, chat room and
        // sport type; the answer arrives in detailMathLiveData.
        LiveEventBus.get("followToBet", SportsChatData::class.java).observe(viewLifecycleOwner) {
            Log.d("followToBet", "" + it)
            try {
                followToBetItem = it;
                gameViewModel.querySportDetailMathList(
                    it.leagueId.or(""),
                    it.chatRoomId.or(),
                    0,
                    it.sportTypeId.or(""),
                );
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
        // Looks for the followed slip inside the returned markets and opens the bet-pay screen
        // with its current market data; "Market Closed" shows on error, on an empty market list or
        // when nothing matches.
        gameViewModel.detailMathLiveData.observe(viewLifecycleOwner) { event ->
            when (event.statusType) {
                Status.SUCCESS -> {
                    LoadingManage.dismiss()
                    val data = event.payload
                    if (data == null) return@observe
                    val markets = data.markets
                    var enableMoney = false
                    if (markets.isNotEmpty()) {
                        // A match needs the same betTypeName, then the same marketId, then the
                        // same keyEn selection; each selection that matches at all three levels
                        // opens bet pay.
                        for (item in data.markets) {
                            val followItem = Gson().fromJson(
                                followToBetItem.message.or(""),
                                SportChatBetListItem::class.java,
                            )
                            if (followItem.betTypeName == item.betTypeName) {
                                for (item2 in item.marketDataList) {
                                    if (followItem.marketId == item2.marketId) {
                                        for (item3 in item2.selections) {
                                            if (followItem.keyEn == item3.keyEn) {
                                                val sportBetParams = SportBetParams(
                                                    item2.marketId.or(""),
                                                    followToBetItem.leagueId.or(""),
                                                    followToBetItem.chatRoomId.or(""),
                                                    followToBetItem.sportTypeId,
                                                    item2.betType.or(""),
                                                    item3.key,
                                                    followItem.leagueName.or(""),
                                                    followItem.homeTeam.or(""),
                                                    followItem.awayTeam.or(""),
                                                    followItem.betTypeName.or(""),
                                                    item2.oddTypeCount,
                                                    followToBetItem.chatRoomId,
                                                )
                                                // When sport config still has to be loaded, bet pay
                                                // opens from the callback after loading, using the
                                                // top activity as context.
                                                if (!Constant.needLoadSportConfig()) {
                                                    EntryUtil
                                                        .openSportBetPay(
                                                            sportBetParams,
                                                        )
                                                } else {
                                                    SportGameUtils().loadSportConfig(
                                                        EntryUtil.topActivity(),
                                                        object : CommonEmptyCallBack {
                                                            override fun onCallBack() {
                                                                EntryUtil
                                                                    .openSportBetPay(
                                                                        sportBetParams,
                                                                    )
                                                            }
                                                        },
                                                    )
                                                }
                                                enableMoney = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // enableMoney stays false unless some selection matched, so an unmatched
                        // slip reports the market closed.
                        if (!enableMoney) {
                            ToastUtils.showToast(requireContext(), "Market Closed")
                        }
                    } else {
                        ToastUtils.showToast(requireContext(), "Market Closed")
                    }
                }
                Status.ERROR -> {
                    LoadingManage.dismiss()
                    ToastUtils.showToast(requireContext(), "Market Closed")
                }
                else -> {}
            }
        }
        // Bet-slip status results from the poll: the list is rebuilt from chatData, slips found in
        // the response get their ticketStatus replaced, settled slips stop being polled and
        // chatData is replaced with the updated copies.
        gameViewModel.betRecordItemsLiveData.observe(viewLifecycleOwner) { event ->
            when (event.statusType) {
                Status.SUCCESS -> {
                    LoadingManage.dismiss()
                    val data = event.payload
                    if (data != null) {
                        msgListAdapter.clear()
                        msgListAdapter.notifyDataSetChanged()
                        val filteredArray = mutableListOf<String>()
                        prevMsgTime = ""
                        // Category 0 rebuilds every message; other categories rebuild only bet
                        // slips while still keeping the other messages in chatData.
                        if (categoryComment == 0) {
                            for (i in 0 until chatData.size) {
                                val customManager = CustomManager
                                val userData = customManager.userInfo
                                Log.d("found00", chatData[i])
                                val matchingObject = Gson().fromJson(
                                    chatData[i],
                                    SportsChatData::class.java,
                                );
                                var msgStatus: IMessage.MessageType =
                                    IMessage.MessageType.SEND_TEXT
                                // Slips are matched by transId against the response; with several
                                // matches the last one in the response wins.
                                if (matchingObject.type == "bet-slip") {
                                    var isFind = false
                                    var found: SabaBetRecordItem? = null
                                    data.forEachIndexed { _, chat ->
                                        if (matchingObject.transId == chat.transId) {
                                            found = chat
                                            isFind = true
                                        }
                                    }
                                    // A slip absent from the response keeps its original JSON both
                                    // in the list and in chatData.
                                    if (!isFind) {
                                        Log.d("found", "false")
                                        Log.d("found2", chatData[i])
                                        if (matchingObject.loginName.isNotNullOrEmpty()) {
                                            msgStatus = (if (matchingObject.loginName
                                                    .lowercase() == CustomManager.loginName.lowercase()
                                            ) {
                                                IMessage.MessageType.SEND_TEXT
                                            } else {
                                                IMessage.MessageType.RECEIVE_TEXT
                                            })
                                        }
                                        filteredArray.add(chatData[i])
                                        val data =
                                            ChatMessage(
                                                msgStatus,
                                            )
                                        data.avatarPath = userData!!.headShot ?: ""
                                        data.userName = CustomManager.loginName
                                        data.messageText = chatData[i]
                                        if (prevMsgTime.isEmpty()) {
                                            prevMsgTime = matchingObject.sendTime;
                                            data.sendTime = matchingObject.sendTime
                                        } else {
                                            val dateDifference =
                                                DateTimeUtil.minuteDifference(
                                                    prevMsgTime,
                                                    matchingObject.sendTime,
                                                )
                                            if (dateDifference.toInt() > 0) {
                                                prevMsgTime = matchingObject.sendTime;
                                                data.sendTime = matchingObject.sendTime
                                            } else {
                                                data.sendTime = ""
                                            }
                                        }
                                        msgListAdapter.addToStart(
                                            data,
                                            true,
                                        )
                                    } else {
                                        Log.d("found", "true")
                                        Log.d(
                                            "found0",
                                            matchingObject.message.or(""),
                                        )
                                        // A found slip is rebuilt into a new JSON string carrying
                                        // the record's current ticketStatus; if its embedded
                                        // message fails to parse, the exception is caught and the
                                        // slip is left out of both the list and the new chatData.
                                        try {
                                            val followItem =
                                                Gson().fromJson(
                                                    matchingObject.message.or(""),
                                                    SportChatBetListItem::class.java,
                                                )

                                            if (matchingObject.loginName.isNotNullOrEmpty()) {
                                                msgStatus =
                                                    if (matchingObject.loginName
                                                            .lowercase() == CustomManager.loginName.lowercase()
                                                    ) {
                                                        IMessage.MessageType.SEND_TEXT
                                                    } else {
                                                        IMessage.MessageType.RECEIVE_TEXT
                                                    }
                                            }
                                            // Rebuild the chat message with the latest ticket status
                                            val newMessage =
                                                "\n                                                        {\n                                                            \"chatRoomId\":\"" +
                                                    matchingObject.chatRoomId +
                                                    "\",\n                                                            \"customerId\":\"" +
                                                    matchingObject.customerId +
                                                    "\",\n                                                            \"leagueId\":\"" +
                                                    matchingObject.leagueId +
                                                    "\",\n                                                            \"loginName\":\"" +
                                                    matchingObject.loginName +
                                                    "\",\n                                                            \"message\":\"{\\\"orderNumber\\\":\\\"" +
                                                    followItem.orderNumber + "\\\",\\\"awayTeam\\\":\\\"" +
                                                    followItem.awayTeam + "\\\",\\\"betTypeName\\\":\\\"" +
                                                    followItem.betTypeName + "\\\",\\\"team\\\":\\\"" +
                                                    followItem.team + "\\\",\\\"betType\\\":\\\"" +
                                                    followItem.betType + "\\\",\\\"point\\\":\\\"" +
                                                    followItem.point + "\\\",\\\"marketId\\\":\\\"" +
                                                    followItem.marketId + "\\\",\\\"leagueName\\\":\\\"" +
                                                    followItem.leagueName + "\\\",\\\"betAmount\\\":\\\"" +
                                                    followItem.betAmount + "\\\",\\\"odds\\\":\\\"" +
                                                    followItem.odds + "\\\",\\\"ticketStatus\\\":\\\"" +
                                                    found?.ticketStatus + "\\\",\\\"toWin\\\":\\\"" +
                                                    followItem.toWin + "\\\",\\\"homeTeam\\\":\\\"" +
                                                    followItem.homeTeam + "\\\",\\\"keyEn\\\":\\\"" +
                                                    followItem.keyEn +
                                                    "\\\"}\",\n                                                            \"profile\":\"" +
                                                    matchingObject.profile +
                                                    "\",\n                                                            \"sendTime\":\"" +
                                                    matchingObject.sendTime +
                                                    "\",\n                                                            \"sportTypeId\":\"" +
                                                    matchingObject.sportTypeId +
                                                    "\",\n                                                            \"state\":\"" +
                                                    matchingObject.state +
                                                    "\",\n                                                            \"type\":\"" +
                                                    matchingObject.type +
                                                    "\",\n                                                            \"username\":\"" +
                                                    matchingObject.username +
                                                    "\",\n                                                            \"transId\":\"" +
                                                    matchingObject.transId +
                                                    "\"\n                                                        }\n                                                        "
                                            // The rebuilt string, not the original, is kept, so
                                            // later replays show the refreshed status.
                                            filteredArray.add(newMessage)
                                            Log.d("found3", newMessage)
                                            val data =
                                                ChatMessage(
                                                    msgStatus,
                                                )
                                            data.avatarPath = userData!!.headShot ?: ""
                                            data.userName = CustomManager.loginName
                                            data.messageText = newMessage
                                            if (prevMsgTime.isEmpty()) {
                                                prevMsgTime = matchingObject.sendTime;
                                                data.sendTime = matchingObject.sendTime
                                            } else {
                                                val dateDifference =
                                                    DateTimeUtil.minuteDifference(
                                                        prevMsgTime,
                                                        matchingObject.sendTime,
                                                    )
                                                if (dateDifference.toInt() > 0) {
                                                    prevMsgTime =
                                                        matchingObject.sendTime;
                                                    data.sendTime = matchingObject.sendTime
                                                } else {
                                                    data.sendTime = ""
                                                }
                                            }
                                            msgListAdapter.addToStart(
                                                data,
                                                true,
                                            )
                                            // A slip whose status is no longer running is removed
                                            // from betListData, so the next poll stops asking
                                            // about it.
                                            if (found!!.ticketStatus.lowercase() != "running") {
                                                val iterator = betListData.iterator()
                                                while (iterator.hasNext()) {
                                                    val item = iterator.next()
                                                    if (item.transId == found!!.transId) {
                                                        iterator.remove();
                                                    }
                                                }
                                            }
                                        } catch (e: Exception) {
                                            Log.d(TAG, e.toString())
                                        }
                                    }
                                } else {
                                    // Non-bet-slip messages in category 0 are rebuilt unchanged.
                                    if (matchingObject.loginName.isNotNullOrEmpty()) {
                                        msgStatus = (if (matchingObject.loginName
                                                .lowercase() == customManager.loginName.lowercase()
                                        ) {
                                            IMessage.MessageType.SEND_TEXT
                                        } else {
                                            IMessage.MessageType.RECEIVE_TEXT
                                        })
                                    }
                                    filteredArray.add(chatData[i])
                                    val data =
                                        ChatMessage(
                                            msgStatus,
                                        )
                                    data.avatarPath = userData!!.headShot ?: ""
                                    data.userName = customManager.loginName
                                    data.messageText = chatData[i]
                                    if (prevMsgTime.isEmpty()) {
                                        prevMsgTime = matchingObject.sendTime;
                                        data.sendTime = matchingObject.sendTime
                                    } else {
                                        val dateDifference = DateTimeUtil.minuteDifference(
                                            prevMsgTime,
                                            matchingObject.sendTime,
                                        )
                                        if (dateDifference.toInt() > 0) {
                                            prevMsgTime = matchingObject.sendTime;
                                            data.sendTime = matchingObject.sendTime
                                        } else {
                                            data.sendTime = ""
                                        }
                                    }
                                    msgListAdapter.addToStart(
                                        data,
                                        true,
                                    )
                                }
                            }
                        } else {
                            // Same matching and rebuilding as category 0, but this rebuilt message
                            // also carries oddsType.
                            for (i in 0 until chatData.size) {
                                val userData = CustomManager.userInfo
                                Log.d("found00", chatData[i])
                                val matchingObject = Gson().fromJson(
                                    chatData[i],
                                    SportsChatData::class.java,
                                );
                                var msgStatus: IMessage.MessageType =
                                    IMessage.MessageType.SEND_TEXT
                                if (matchingObject.type == "bet-slip") {
                                    var isFind = false
                                    var found: SabaBetRecordItem? = null
                                    data.forEachIndexed { _, chat ->
                                        if (matchingObject.transId == chat.transId) {
                                            found = chat
                                            isFind = true
                                        }
                                    }
                                    if (!isFind) {
                                        Log.d("found", "false")
                                        Log.d("found2", chatData[i])
                                        if (matchingObject.loginName.isNotNullOrEmpty()) {
                                            msgStatus = (if (matchingObject.loginName
                                                    .lowercase() == CustomManager.loginName.lowercase()
                                            ) {
                                                IMessage.MessageType.SEND_TEXT
                                            } else {
                                                IMessage.MessageType.RECEIVE_TEXT
                                            })
                                        }
                                        filteredArray.add(chatData[i])
                                        val data =
                                            ChatMessage(
                                                msgStatus,
                                            )
                                        data.avatarPath = userData!!.headShot ?: ""
                                        data.userName = CustomManager.loginName
                                        data.messageText = chatData[i]
                                        if (prevMsgTime.isEmpty()) {
                                            prevMsgTime = matchingObject.sendTime;
                                            data.sendTime = matchingObject.sendTime
                                        } else {
                                            val dateDifference =
                                                DateTimeUtil.minuteDifference(
                                                    prevMsgTime,
                                                    matchingObject.sendTime,
                                                )
                                            if (dateDifference.toInt() > 0) {
                                                prevMsgTime = matchingObject.sendTime;
                                                data.sendTime = matchingObject.sendTime
                                            } else {
                                                data.sendTime = ""
                                            }
                                        }
                                        msgListAdapter.addToStart(
                                            data,
                                            true,
                                        )
                                    } else {
                                        Log.d("found", "true")
                                        Log.d(
                                            "found0",
                                            matchingObject.message.or(""),
                                        )
                                        try {
                                            val followItem =
                                                Gson().fromJson(
                                                    matchingObject.message.or(""),
                                                    SportChatBetListItem::class.java,
                                                )

                                            if (matchingObject.loginName.isNotNullOrEmpty()) {
                                                msgStatus =
                                                    if (matchingObject.loginName
                                                            .lowercase() == CustomManager.loginName.lowercase()
                                                    ) {
                                                        IMessage.MessageType.SEND_TEXT
                                                    } else {
                                                        IMessage.MessageType.RECEIVE_TEXT
                                                    }
                                            }
                                            // Rebuild the chat message with the latest ticket status
                                            val newMessage =
                                                "\n                                                        {\n                                                            \"chatRoomId\":\"" +
                                                    matchingObject.chatRoomId +
                                                    "\",\n                                                            \"customerId\":\"" +
                                                    matchingObject.customerId +
                                                    "\",\n                                                            \"leagueId\":\"" +
                                                    matchingObject.leagueId +
                                                    "\",\n                                                            \"loginName\":\"" +
                                                    matchingObject.loginName +
                                                    "\",\n                                                            \"message\":\"{\\\"orderNumber\\\":\\\"" +
                                                    followItem.orderNumber + "\\\",\\\"awayTeam\\\":\\\"" +
                                                    followItem.awayTeam + "\\\",\\\"betTypeName\\\":\\\"" +
                                                    followItem.betTypeName + "\\\",\\\"team\\\":\\\"" +
                                                    followItem.team + "\\\",\\\"oddsType\\\":\\\"" +
                                                    followItem.oddsType + "\\\",\\\"betType\\\":\\\"" +
                                                    followItem.betType + "\\\",\\\"point\\\":\\\"" +
                                                    followItem.point + "\\\",\\\"marketId\\\":\\\"" +
                                                    followItem.marketId + "\\\",\\\"leagueName\\\":\\\"" +
                                                    followItem.leagueName + "\\\",\\\"betAmount\\\":\\\"" +
                                                    followItem.betAmount + "\\\",\\\"odds\\\":\\\"" +
                                                    followItem.odds + "\\\",\\\"ticketStatus\\\":\\\"" +
                                                    found?.ticketStatus + "\\\",\\\"toWin\\\":\\\"" +
                                                    followItem.toWin + "\\\",\\\"homeTeam\\\":\\\"" +
                                                    followItem.homeTeam + "\\\",\\\"keyEn\\\":\\\"" +
                                                    followItem.keyEn +
                                                    "\\\"}\",\n                                                            \"profile\":\"" +
                                                    matchingObject.profile +
                                                    "\",\n                                                            \"sendTime\":\"" +
                                                    matchingObject.sendTime +
                                                    "\",\n                                                            \"sportTypeId\":\"" +
                                                    matchingObject.sportTypeId +
                                                    "\",\n                                                            \"state\":\"" +
                                                    matchingObject.state +
                                                    "\",\n                                                            \"type\":\"" +
                                                    matchingObject.type +
                                                    "\",\n                                                            \"username\":\"" +
                                                    matchingObject.username +
                                                    "\",\n                                                            \"transId\":\"" +
                                                    matchingObject.transId +
                                                    "\"\n                                                        }\n                                                        "
                                            filteredArray.add(newMessage)
                                            Log.d("found3", newMessage)
                                            val data =
                                                ChatMessage(
                                                    msgStatus,
                                                )
                                            data.avatarPath = userData!!.headShot ?: ""
                                            data.userName = CustomManager.loginName
                                            data.messageText = newMessage
                                            if (prevMsgTime.isEmpty()) {
                                                prevMsgTime = matchingObject.sendTime;
                                                data.sendTime = matchingObject.sendTime
                                            } else {
                                                val dateDifference =
                                                    DateTimeUtil.minuteDifference(
                                                        prevMsgTime,
                                                        matchingObject.sendTime,
                                                    )
                                                if (dateDifference.toInt() > 0) {
                                                    prevMsgTime =
                                                        matchingObject.sendTime;
                                                    data.sendTime = matchingObject.sendTime
                                                } else {
                                                    data.sendTime = ""
                                                }
                                            }
                                            msgListAdapter.addToStart(
                                                data,
                                                true,
                                            )
                                            if (found!!.ticketStatus.lowercase() != "running") {
                                                val iterator = betListData.iterator()
                                                while (iterator.hasNext()) {
                                                    val item = iterator.next()
                                                    if (item.transId == found!!.transId) {
                                                        iterator.remove();
                                                    }
                                                }
                                            }
                                        } catch (e: Exception) {
                                            Log.d(TAG, e.toString())
                                        }
                                    }
                                } else {
                                    // Other message types stay in chatData for a later switch to
                                    // category 0 but are not added to the list.
                                    filteredArray.add(chatData[i])
                                }
                            }
                        }
                        // chatData now holds only what filteredArray collected, in the same order.
                        chatData.clear()
                        chatData.addAll(filteredArray)
                        msgListAdapter.notifyDataSetChanged()
                        // When nothing is left to poll, the bet-list timer is stopped and the task
                        // nulled so the next running slip restarts it. A timer that is already
                        // stopped is skipped.
                        if (betListData.isEmpty()) {
                            refreshBetListTask?.cancel();
                            refreshBetListTimer?.cancel();
                            refreshBetListTimer?.purge();
                            refreshBetListTask = null;
                        }
                    }
                }
                Status.ERROR -> {
                    LoadingManage.dismiss()
                    Log.d(TAG, event.errorMessage)
                }
                else -> {}
            }
        }
        // Fires when the chat tab is selected: a logged-in user gets the client created and
        // connected if it is down and no refresh has started, the input restored from the last
        // chat-info state and the poll started once.
        LiveEventBus.get("onSelectChat", Boolean::class.java)
            .observe(viewLifecycleOwner) {
                Log.d("onSelectChat", it.toString())
                if (it) {
                    val customManager = CustomManager;
                    if (customManager.isLoggedIn()) {
                        if (!MqttManager.isConnected()) {
                            if (refreshChatTask == null) {
                                MqttManager.getInstance().createClient(
                                    requireContext(),
                                    customManager.loginName,
                                    gameKind.or(""),
                                );
                                MqttManager.getInstance().connect(gameKind.or(""));
                            }
                        }
                        updateInputState(hintStatus, actAllow2Chat)
                        if (refreshChatTask == null) {
                            startRefresh();
                        }
                    } else {
                        updateInputState("Let's Get started to chat after log-in", false)
                    }
                }
            }
        // Each non-null user-info value reruns setupChat, so logging in enables chatting without
        // reopening the screen.
        CustomManager.userInfoLive.observe(viewLifecycleOwner) { event ->
            if (event != null) {
                setupChat();

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cooldown timer, the refresh Timers and pending refreshHandler messages end with the
        // fragment.
        countDownTimer?.cancel()
        refreshChatTask?.cancel()
        refreshChatTimer?.cancel()
        refreshBetListTask?.cancel()
        refreshBetListTimer?.cancel()
        refreshHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Runs on the main looper, so the Timer threads only send messages and the view-model calls
     * happen on the main thread; exceptions, including null gameKind or categoryName, are printed
     * and ignored.
     */
    var refreshHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            try {
                when (msg.what) {
                    // Code 1 is the 60 s chat-info poll; it is skipped while logged out.
                    1 -> {
                        if (CustomManager.isLoggedIn()) {
                            gameViewModel.queryChatInfo(gameKind!!, categoryName!!)
                        }
                    }
                    // Code 2 is the 30 s bet-slip poll; it sends every tracked slip together and
                    // is skipped when none remain.
                    2 -> {
                        Log.d("betList1", betListData.size.toString())
                        if (betListData.isNotEmpty()) {
                            gameViewModel.querySabaBetList(BaseEnv.getFastDomain(), betListData);
                        }

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


    override fun onTabSelectionChanged(isDisplayingOnTab: Boolean) {

    }
    /**
     * Locks the input for 10 s with a ticking hint, then reopens it with the default hint. The
     * tick counter is separate from millisUntilFinished: the first tick shows 10s and each tick
     * after lowers it by one.
     */
    fun startBanCountDown() {
        countDownTimer = object : CountDownTimer(10_000L, 1000L) {
            var seconds = 10

            override fun onTick(millisUntilFinished: Long) {
                updateInputState("Take a rest and back to chat after ${seconds}s...", false)
                seconds--
            }

            override fun onFinish() {
                updateInputState("Say something...", true)
            }
        }

        countDownTimer?.start()
    }

    /**
     * Inflates a new popup anchored to binding.more, shows the filtered records with the first one
     * selected, or the empty view when none survived, and publishes the chosen record as a bet
     * slip on share.
     */
    private fun showBetRecordPopup() {
        val contentView =
            LayoutInflater.from(requireContext()).inflate(R.layout.dialog_sport_bet_record, null)
        betRecordPopup = PopuWindowUtils.showPopupWindow(
            requireActivity(),
            contentView,
            binding.more,
        )
        val llContainer = contentView.findViewById<LinearLayout>(R.id.ll_content)
        val llEmpty = contentView.findViewById<LinearLayout>(R.id.ll_empty)
        val tvTitle = contentView.findViewById<TextView>(R.id.tv_title)
        val tvEmpty = contentView.findViewById<TextView>(R.id.tv_empty)
        val rv = contentView.findViewById<RecyclerView>(R.id.rv_bet_list)
        val rtvShare = contentView.findViewById<RadiusTextView>(R.id.rtv_share);
        TypefaceUtil.setMediumTypeface(requireContext(), tvTitle)
        TypefaceUtil.setMediumTypeface(requireContext(), tvEmpty)
        TypefaceUtil.setBoldTypeface(requireContext(), rtvShare)
        FontUtil.mediumFont(tvTitle)
        FontUtil.boldFont(rtvShare)
        // The query that led here has finished, so the bet-list button can query again.
        chatRecordLoaded = false
        if (betRecordList.isNotEmpty()) {
            llContainer.visibility = View.VISIBLE
            llEmpty.visibility = View.GONE
            selectedRecord = betRecordList[0]
        } else {
            llContainer.visibility = View.GONE
            llEmpty.visibility = View.VISIBLE
        }
        betListAdapter = BetListAdapter(betRecordList)
        betListAdapter.setList(betRecordList)
        rv.adapter = betListAdapter
        rv.addItemDecoration(BetListSpaceDecoration())
        rv.layoutManager =
            GridLayoutManager(LibGlobals.context, 1, RecyclerView.VERTICAL, false)
        // Both listeners below share these two captured indices, so a tap on a row and the
        // adapter's select callback keep one selection.
        var currentRecordIndex = 0
        var selectedRecordIndex = 0
        // Tapping a new row clears the old row's flag and selects the new one. For example, with
        // row 0 selected, tapping row 2 sets both indices to 2; tapping row 2 again changes
        // nothing.
        betListAdapter.setOnItemClickListener { _, _, position ->
            if (selectedRecordIndex != position) {
                currentRecordIndex = position;
                betRecordList[selectedRecordIndex].isSelected = false
            }
            selectedRecordIndex = currentRecordIndex;
            betRecordList[selectedRecordIndex].isSelected = true
            selectedRecord = betRecordList[selectedRecordIndex]
            betListAdapter.notifyDataSetChanged()
        }
        betListAdapter.setOnSelectListener { data: SabaBetRecordItem, index: Int ->
            if (selectedRecordIndex != index) {
                currentRecordIndex = index;
                betRecordList[selectedRecordIndex].isSelected = false
            }
            selectedRecordIndex = currentRecordIndex;
            betRecordList[selectedRecordIndex].isSelected = true
            selectedRecord = betRecordList[selectedRecordIndex]
            betListAdapter.notifyDataSetChanged()
        }
        // Needs a selected record and a live connection; on success the input, emoji grid, popup
        // and keyboard are closed.
        rtvShare.setOnClickListener {
            if (selectedRecord != null) {
                if (MqttManager.isConnected()) {
                    // toWin is stake times odds rounded to two decimals: a stake of 10 at odds
                    // 1.85 gives 18.5, formatted "18.50" and published as 18.5. Locale.US keeps a
                    // dot as decimal separator on any device.
                    val toWin =
                        (selectedRecord!!.betAmount.safeToFloat()) * (selectedRecord!!.betPrice.safeToFloat())

                    // The payload is hand-built JSON: amount, market id, odds, point and toWin go
                    // in as bare numbers, the rest as quoted strings. The type "bet-slip" and the
                    // league, event and transId arguments travel with it, and the record's
                    // currency fills the slot used by categoryName for text.
                    MqttManager.getInstance().publish(
                        gameKind!!, "\n                    {\n" +
                            "                        \"orderNumber\":\"" + selectedRecord!!.orderId + "\",\n" +
                            "                        \"awayTeam\":\"" + selectedRecord!!.awayName + "\",\n" +
                            "                        \"betAmount\":" + selectedRecord!!.betAmount + ",\n" +
                            "                        \"betType\":\"" + selectedRecord!!.betType + "\",\n" +
                            "                        \"betTypeName\":\"" + selectedRecord!!.betTypeName + "\",\n" +
                            "                        \"team\":\"" + selectedRecord!!.homeName + " VS " + selectedRecord!!.awayName + "\",\n" +
                            "                        \"homeTeam\":\"" + selectedRecord!!.homeName + "\",\n" +
                            "                        \"keyEn\":\"" + selectedRecord!!.keyEn + "\",\n" +
                            "                        \"leagueName\":\"" + selectedRecord!!.leagueName + "\",\n" +
                            "                        \"marketId\":" + selectedRecord!!.marketId + ",\n" +
                            "                        \"odds\":" + selectedRecord!!.betPrice + ",\n" +
                            "                        \"point\":" + selectedRecord!!.point + ",\n" +
                            "                        \"ticketStatus\":\"" + selectedRecord!!.ticketStatus + "\",\n" +
                            "                        \"toWin\":" + java.lang.String.format(Locale.US, "%.2f", toWin).toFloat() + "\n" +
                            "                    }\n" + "                    ",
                        selectedRecord!!.currency,
                        false,
                        requireContext(),
                        "bet-slip",
                        0,
                        selectedRecord!!.leagueId.or(""),
                        selectedRecord!!.eventId,
                        selectedRecord!!.transId,
                    )
                    binding.chatInput.editText.setText("")
                    binding.rvEmoji.visibility = View.GONE
                    betRecordPopup!!.dismiss()
                    hideKeyboard()
                } else {
                    TopToast(context).show("No server connection")
                }
            }
        }
        val rlContainer = contentView.findViewById<RelativeLayout>(R.id.rl_container);
        // Tapping the popup's outer container dismisses it.
        rlContainer.setOnClickListener {
            betRecordPopup!!.dismiss()
        }
    }

    /**
     * The null check keeps a second call from starting another timer while the first task exists.
     */
    fun startRefresh() {
        if (refreshChatTask == null) {
            refreshChatTask = object : TimerTask() {
                override fun run() {
                    refreshHandler.sendEmptyMessage(1)
                }
            }

            refreshChatTimer = Timer(true)
            // Fires once immediately (delay 0), then every 60 000 ms; the task only posts what=1
            // to refreshHandler so the chat-info request runs on the main looper. Timer(true) is a
            // daemon thread, so it never keeps the process alive.
            refreshChatTimer!!.schedule(refreshChatTask, 0L, 60L * 1000L)
        }
    }

    /**
     * Same pattern as startRefresh at a 30 s period with code 2; the task is nulled when
     * betListData empties, which lets the next running slip start it again.
     */
    fun startBetListRefresh() {
        if (refreshBetListTask == null) {
            refreshBetListTask = object : TimerTask() {
                override fun run() {
                    refreshHandler.sendEmptyMessage(2)
                }
            }
            refreshBetListTimer = Timer(true)
            refreshBetListTimer!!.schedule(refreshBetListTask, 0L, 30L * 1000L)
        }
    }

    /**
     * Sender info for MsgListAdapter; getId returns a fresh 12-character id on every call, so two
     * calls never compare equal.
     */
    class ChatUser : IUser {
        var name: String = ""
        var avatarFile: String = ""

        override fun getId(): String {
            return UUIDUtil.get12UUID()
        }

        override fun getDisplayName(): String {
            return name
        }

        override fun getAvatarFilePath(): String {
            return avatarFile
        }
    }

    /**
     * Adapter row whose type (displayType) picks the sender or receiver layout; status, duration,
     * media path and progress are fixed values.
     */
    class ChatMessage(messType: IMessage.MessageType) : IMessage {
        var messageType: IMessage.MessageType = messType
        /**
         * Every creation site replaces this default with the full raw JSON payload, not just the
         * chat text.
         */
        var messageText = "come from china"
        var displayType: IMessage.MessageType = messType
        var userName = ""
        var avatarPath = ""
        var sendTime = ""

        override fun getFromUser(): IUser {
            val user = ChatUser()
            user.name = userName
            user.avatarFile = avatarPath
            return user
        }

        /**
         * Every row reports SEND_GOING, whatever actually happened to the publish.
         */
        override fun getMessageStatus(): IMessage.MessageStatus {
            return IMessage.MessageStatus.SEND_GOING
        }

        /**
         * A new id is generated on every call, so the id of a row is not stable between calls.
         */
        override fun getMsgId(): String {
            return UUIDUtil.get12UUID()
        }

        override fun getText(): String {
            return messageText
        }

        override fun getTimeString(): String {
            return sendTime
        }

        override fun getDuration(): Long {
            return 10
        }

        override fun getMediaFilePath(): String {
            return ""
        }

        override fun getType(): IMessage.MessageType {
            return displayType
        }

        override fun getProgress(): String {
            return ""
        }
    }
}
