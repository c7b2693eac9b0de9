/*
 * Central navigation helper: almost every entry point takes the current foreground activity from
 * ActivityStackManager and opens a native screen, shows a popup, or builds a web address for a
 * webview screen. Relative web paths are prefixed with the first BaseEnv gateway and given shared
 * query parameters. Login-bound pages first fetch a ticket on an IO thread, then add it on the
 * main thread before launching the webview with a JSON-serialized ForwardModel. Money and security
 * entries check CustomManager for a mobile number and otherwise show a confirm popup that leads to
 * phone setup. Home-tab entries clear the stack above MainActivity and relaunch it with a tab
 * index string.
 */
package com.dorteren.sport.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dorteren.sport.R
import com.dorteren.sport.common.ForwardModel
import com.dorteren.sport.common.GameEnterManager
import com.dorteren.sport.common.SecurityFlowEnum
import com.dorteren.sport.common.VideoWebViewActivity
import com.dorteren.sport.common.view.CommonWebviewActivity
import com.dorteren.sport.config.BaseEnv
import com.dorteren.sport.main.MainActivity
import com.dorteren.sport.main.chat.SportDetailsChatFragment
import com.dorteren.sport.main.fund.view.BankCardAddActivity
import com.dorteren.sport.main.fund.view.FundCenterActivity
import com.dorteren.sport.main.fund.view.GcashCardAddActivity
import com.dorteren.sport.main.fund.view.PayMayaCardAddActivity
import com.dorteren.sport.main.game.util.SportGameUtils
import com.dorteren.sport.main.game.view.SportDetailsActivity
import com.dorteren.sport.main.game.view.SportGamePayActivityV2
import com.dorteren.sport.main.game.view.SportMathListFragment
import com.dorteren.sport.main.notice.view.NoticeDetailActivity
import com.dorteren.sport.main.notice.view.NoticeListActivity
import com.dorteren.sport.main.notice.view.NotificationCenterActivity
import com.dorteren.sport.main.others.view.AreaLimitActivity
import com.dorteren.sport.main.others.view.MaintenanceActivity
import com.dorteren.sport.main.others.view.MoreActivity
import com.dorteren.sport.main.security.view.SecurityCenterActivity
import com.dorteren.sport.main.user.view.BindPhoneFragment
import com.dorteren.sport.main.user.view.loginandregister.LoginOrJoinActivity
import com.dorteren.sport.main.user.view.loginandregister.SetPwdFragment
import com.dorteren.sport.main.user.view.more.TermsFragment
import com.dorteren.sport.main.user.view.odds.OddsTypeFragment
import com.dorteren.sport.main.user.view.verifycode.VerifyCodeFragment
import com.dorteren.sport.main.user.view.verifycode.VerifyPhoneFragment
import com.dorteren.sport.main.withdrawal.view.WithDrawalRulesActivity
import com.dorteren.sport.repository.ResponseData
import com.aries.ui.view.radius.RadiusTextView
import com.blankj.utilcode.util.GsonUtils
import com.facebook.login.LoginManager
import com.google.gson.Gson
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.hl.ui.popu.PopuWindowUtils
import com.hl.utils.CommonEmptyCallBack
import com.hl.utils.TypefaceUtil
import com.hl.utils.UIUtils
import com.tortador.sdklib.BizConstant
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.CoolDownPeriodRsp
import com.tortador.sdklib.net.bgresponse.CrossMarketingMatchRsp
import com.tortador.sdklib.net.bgresponse.SportBetParams
import com.tortador.sdklib.net.businese.CustomBussiness
import com.tortador.sdklib.net.businese.GameBussiness
import com.tortador.sdklib.net.response.GameDataItem
import com.tortador.sdklib.utils.ActivityStackManager
import com.tortador.sdklib.utils.getResString
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lib.zoho.ZohoManager
import com.gartero.sdklib.util.GsonUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.Pair
import org.hl.libary.utils.FontUtil
import org.hl.libary.utils.IntentLauncher
import org.hl.libary.utils.LogUtil
import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.UrlUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty

/**
 * 跳转工具类
 */
object EntryUtil {

    var popupWindow: PopupWindow? = null

    @JvmField
    val instance: EntryUtil = this

    /**
     * Every launch below uses this as its context, so screens open on top of whatever activity the
     * stack manager reports at the moment of the call, not on the caller's own activity.
     */
    fun topActivity() = ActivityStackManager.getInstance().currentActivity()

    /**
     * Bare explicit intent with no extras and no flags; screens that need input go through
     * IntentLauncher instead.
     */
    private fun launchActivity(context: Context, clazz: Class<*>) {
        context.startActivity(Intent(context, clazz))
    }

    /**
     * 打开地区限制界面
     */
    fun openAreaLimit() {
        // The activity is passed through unchanged, so the limit screen stacks on top of it
        // without finishing it.
        topActivity().also {
            launchActivity(it, AreaLimitActivity::class.java)
        }
    }

    /**
     * 打开登录密码设置页
     */
    fun openSetLoginPwd(titleName: String) {
        // Relative path with useTicket true, so openUrl sends a logged-out user to login instead
        // of opening this page.
        openUrl(topActivity(), true, "setLoginPwd?os=0&isShowAppTitle=true", titleName)
    }

    /**
     * 打开维护页面
     */
    fun openMaintenance() {
        topActivity().also {
            launchActivity(it, MaintenanceActivity::class.java)
        }
    }

    /**
     * 打开设置手机号页面
     */
    fun openSetPhone(titleName: String) {
        openUrl(topActivity(), true, "setPhone?os=0&isShowAppTitle=true", titleName)
    }

    /**
     * 显示todo提示
     */
    fun showTodoHelp() {
        // Fixed placeholder text; no resource lookup.
        TopToast(topActivity()).showTip("todo help")
    }

    /**
     * 进入首页
     */
    fun openHome() {
        // Clears everything above MainActivity first, so the relaunch returns to home instead of
        // stacking another copy; "0" is the tab index, as the sibling methods pass "1", "2" and
        // "3" for the 2nd, 3rd and 4th tabs.
        ActivityStackManager.getInstance()
            .finishActivitiesAbove(MainActivity::class.java, true)
        // topActivity is read after the clearing, so the launch starts from whatever is left on
        // top.
        IntentLauncher.with(topActivity())
            .launchWithOneStrParam("0", MainActivity::class.java)
    }

    /**
     * 退出当前界面
     */
    fun finishTopActivity() {
        // The safe call turns this into a no-op when the stack manager reports no current
        // activity.
        topActivity()?.finish()
    }

    /**
     * 打开设置登录密码页面
     */
    fun openSetPwdFragment(
        vararg params: Pair<String, Any?>
    ) {
        // The pairs are spread unchanged into the fragment's start, so keys and value types must
        // match what SetPwdFragment reads.
        SetPwdFragment.start(topActivity(), *params)
    }

    /**
     * 检查是否完成手机号验证和kyc认证
     */
    fun judgeJump(activity: Activity, view: View, requirePhone: Boolean = true, requireKyc: Boolean = true): Boolean {
        // 提示绑定手机号
        if (requirePhone && CustomManager.getMobileNo().isEmpty()) {
            // The popup is anchored on the given view and its callback runs later, so this method
            // has already returned false by the time the user taps the button.
            UIUtils.showConfirmPopup(activity,
                "Verify your Phone NO.","Hi there!, you need to set up first your phone number.",
                "Let's Do it",view,object : CommonEmptyCallBack {

                    override fun onCallBack() {
                        // Reads userInfo?.mobileNo rather than getMobileNo(); a null userInfo
                        // counts as empty and picks PHONE_SET, otherwise PHONE_MODIFY.
                        val type = if (CustomManager.userInfo?.mobileNo.isNullOrEmpty()) {
                            SecurityFlowEnum.PHONE_SET
                        } else {
                            SecurityFlowEnum.PHONE_MODIFY
                        }
                        // The type pair is read by VerifyPhoneFragment to pick its flow.
                        openVerifyPhone(
                            "type" to type
                        )
                    }
        })
            // False tells the caller to stop; the phone flow goes on only from the popup.
            return false
        }

        // 提示kyc认证
        if (requireKyc && CustomManager.isWithdrawKycPassed) {
            // Reached only when KYC is requested and isWithdrawKycPassed is true; the result then
            // depends on firstIdStatus being exactly "1", e.g. "2" gives false with no popup, and
            // a null userInfo throws through the !!.
            return CustomManager.userInfo!!.firstIdStatus.equals("1")
        }
        // Every other case passes, e.g. requireKyc false, or isWithdrawKycPassed false.
        return true
    }

    /**
     * 打开提款密码设置页
     */
    fun openSetWithdrawPwd(titleName: String) {
        // Same flow as the login password page; the title is shown by the webview.
        openUrl(topActivity(), true, "setWithdrawPwd?os=0&isShowAppTitle=true", titleName)
    }

    /**
     * 打开冷静期弹窗
     */
    fun showCoolDownDialog(data: CoolDownPeriodRsp) {
        // Inflated with a null root, so the popup owns the view and layout params from the XML
        // root are not bound to any parent.
        val view =
            LayoutInflater.from(topActivity()).inflate(R.layout.dialog_change_phone_restriction, null)

        // Each lookup is forced non-null, so the layout must define all four ids or this throws
        // before anything is shown.
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)!!
        val rvCs = view.findViewById<RadiusTextView>(R.id.rv_cs)!!
        val rlContent = view.findViewById<RelativeLayout>(R.id.container)!!
        val rvConfirm = view.findViewById<RadiusTextView>(R.id.rv_confirm)!!

        TypefaceUtil.setTitleFont(topActivity(), tvTitle)
        FontUtil.mediumFont(tvTitle)
        TypefaceUtil.setButtonFont(topActivity(), rvCs)
        TypefaceUtil.setButtonFont(topActivity(), rvConfirm)
        // The same view is passed as anchor and content; the result is nullable, which is why
        // every listener below forces it with !!.
        val popupWindow = PopuWindowUtils.showPopupWindow(
            topActivity(), view, view
        )
        // Empty or null days means a ban with no end date, shown from a resource; otherwise the
        // period is spelled out, e.g. days "7" gives "...cooling-off period of 7 days for
        // operations."
        if (data.days.isNullOrEmpty()) {
            tvTitle.text = getResString(R.string.str_change_phone_banned)
        } else {
            val stringBuilder = StringBuilder()
            stringBuilder.append("Your account has been recently operated, and there is a cooling-off period of ")
            stringBuilder.append(data.days)
            stringBuilder.append(" days for operations.")
            tvTitle.text = stringBuilder.toString()
        }

        // Tapping the outer container closes the popup, like the confirm button.
        rlContent.setOnClickListener {
            popupWindow!!.dismiss()
        }

        // The support button only makes sense for the ban case, so it is shown only when days is
        // empty, matching the title choice above.
        if (data.days.isNullOrEmpty()) {
            rvCs.visibility = View.VISIBLE
        } else {
            rvCs.visibility = View.GONE
        }

        // Dismisses first so the popup does not stay over the chat screen that opens next.
        rvCs.setOnClickListener {
            popupWindow!!.dismiss()
            ZohoManager.getInstance().openChat(topActivity())
        }

        rvConfirm.setOnClickListener { popupWindow!!.dismiss() }
    }

    /**
     * Same path as openKycAutomation but with a fixed title.
     */
    fun openKycSetting() {
        openUrl(topActivity(), true, "KYCAutomation?os=0&isShowAppTitle=true", "KYC Setting")
    }

    /**
     * 绑定手机号
     */
    fun showBindPhoneNotice(route: String = "") {
        // Inflated with a null root, like the cool-down dialog.
        val view = LayoutInflater.from(topActivity()).inflate(R.layout.dialog_bind_phone_notice, null)

        val tvTitle = view.findViewById<TextView>(R.id.tv_title)!!
        val rvBind = view.findViewById<RadiusTextView>(R.id.rv_bind)!!
        val rvExit = view.findViewById<RadiusTextView>(R.id.rv_exit)!!

        TypefaceUtil.setHeadFont(topActivity(), tvTitle)
        TypefaceUtil.setButtonFont(topActivity(), rvBind)
        TypefaceUtil.setButtonFont(topActivity(), rvExit)
        // Nullable result, hence the !! in both listeners.
        val popupWindow = PopuWindowUtils.showPopupWindow(
            topActivity(), view, view
        )
        // needP20SplitFlag from the login response picks the native bind screen; without that flag
        // or without login info, the web set-phone page opens.
        rvBind.setOnClickListener {
            val loginByPhoneRsp = CustomManager.loginInfo
            if (loginByPhoneRsp != null && loginByPhoneRsp.needP20SplitFlag) {
                BindPhoneFragment.start(topActivity(), "")
            } else {
                openSetPhone(getResString(R.string.str_set_phone_number))
            }
            // The popup is dismissed after the launch call, so it closes as the next screen
            // starts.
            popupWindow!!.dismiss()
        }
        rvExit.setOnClickListener {
            popupWindow!!.dismiss()
            // Only the exact route "home" returns to the home screen; the default empty route just
            // closes the popup.
            if (route.isNotEmpty() && route == "home") {
                openHome()
            }
        }
    }

    /**
     * 登出
     */
    fun logout() {
        // The session is cleared before the relaunch, so the home screen is created after the
        // login state is gone.
        CustomManager.clearSession()
        // Third-party sign-in is ended too, so the next login does not silently reuse it.
        ThirdPartAuth.signOut()
        LoginManager.getInstance().f0()
        // Same stack reset and tab "0" launch as openHome.
        ActivityStackManager.getInstance()
            .finishActivitiesAbove(MainActivity::class.java, true)
        IntentLauncher.with(topActivity())
            .launchWithOneStrParam("0", MainActivity::class.java)
    }

    /**
     * 打开livechat
     */
    fun openChat(matchId: String, sportTypeId: String) {
        // Match and sport type ids are passed through unchanged to the chat screen.
        SportDetailsChatFragment.launchActivity(topActivity(), matchId, sportTypeId)
    }

    /**
     * 打开赛事列表
     */
    fun openMatchList(type: String, matchDateType: String) {
        // Both filter strings are forwarded as given; the list fragment interprets them.
        SportMathListFragment.startFragment(
            topActivity(), type, matchDateType
        )
    }

    /**
     * 下注记录
     */
    fun openBetRecord() {
        // Bet history needs a ticket, so logged-out users go to login.
        openUrl(topActivity(), true, "betRecord?os=0&isShowAppTitle=true", "My Bets")
    }

    /**
     * 关闭zoho会话
     */
    fun closeZohoChat() {
        // The safe call skips ending the chat when no manager instance is returned.
        ZohoManager.getInstance()?.endChat()
    }


    /**
     * 打开服务条款 隐私政策等
     */
    fun openTerms(type: Int) {
        TermsFragment.start(topActivity(), type)
    }

    /**
     * Resolves the current activity the same way topActivity does; flag defaults to true.
     */
    private fun startLoginOrJoin(flag: Boolean = true) {
        LoginOrJoinActivity.start(ActivityStackManager.getInstance().currentActivity(), flag)
    }

    /**
     * 进入登录或注册
     */
    fun openLoginOrJoin() {
        // Default flag true.
        startLoginOrJoin()
    }

    /**
     * 进入登录或注册，flag传false
     */
    fun openLoginOrJoinNoFlag() {
        // Same screen with flag false.
        startLoginOrJoin(false)
    }

    /**
     * 进入直播间
     */
    fun enterVideoRoom(platformCode: String, videoId: String, roomType: String = "") {
        // Only platform code and video id are set; the rest of GameDataItem keeps its defaults.
        val itemData = GameDataItem(
            platformCode = platformCode,
            videoId = videoId
        )
        // An empty roomType leaves the item's default room type in place.
        if (roomType.isNotEmpty()) {
            itemData.roomType = roomType
        }
        // Live rooms go through the same game-entry path as enterGame.
        GameEnterManager.getOrCreateInstance().enterGame(
            topActivity(), itemData
        )
    }

    /**
     * 进入游戏
     */
    fun enterGame(item: GameDataItem) {
        // The item is handed over as is; GameEnterManager decides how to enter it.
        GameEnterManager.getOrCreateInstance().enterGame(topActivity(), item)
    }

    /**
     * 修改登录密码
     */
    fun openModifyLoginPwd(titleName: String) {
        // Ticket-bound page; the caller supplies the title.
        openUrl(topActivity(), true, "modifyLoginPwd?os=0&isShowAppTitle=true", titleName)
    }

    /**
     * 修改登录密码开启短信验证
     */
    fun verifyAndModifyPwd(activity: AppCompatActivity, view: View) {
        // With both checks off, judgeJump skips both branches and always returns true, so this
        // always opens phone verification with PWD_MODIFY.
        if (judgeJump(activity, view, requirePhone = false, requireKyc = false)) {
            openVerifyPhone("type" to SecurityFlowEnum.PWD_MODIFY)
        }
    }

    /**
     * 打开资金记录
     */
    fun openRecord() {
        // Carries isShowAppTitle=false, and openUrl adds the "true" value only when that key is
        // absent, so the page keeps hiding its title; the title is empty.
        openUrl(topActivity(), true, "record?os=0&isShowAppTitle=false", "")
    }

    /**
     * 打开提款密码设置
     */
    fun openWithdrawPwdSetting(activity: AppCompatActivity, view: View) {
        // Launches from topActivity with an empty title, the same path as openSetWithdrawPwd.
        openUrl(topActivity(), true, "setWithdrawPwd?os=0&isShowAppTitle=true", "")
    }

    /**
     * 进入首页并切换到第4个tab
     */
    fun openHomeWithLiveTab() {
        // Same stack reset as openHome, but targets the 4th tab.
        ActivityStackManager.getInstance()
            .finishActivitiesAbove(MainActivity::class.java, true)
        IntentLauncher.with(topActivity())
            .launchWithOneStrParam("3", MainActivity::class.java)
        // Also posts 3 on the selectedHomepageTab channel, so observers of that channel get the
        // same tab index as the launch extra.
        LiveEventBus.get<Int>("selectedHomepageTab").post(3)
    }

    /**
     * 打开KYC认证页
     */
    fun openKycAutomation(titleName: String) {
        // Same path as openKycSetting with a caller title.
        openUrl(topActivity(), true, "KYCAutomation?os=0&isShowAppTitle=true", titleName)
    }

    /**
     * 修改提款密码
     */
    fun openModifyWithdrawPwd(titleName: String) {
        // Ticket-bound page.
        openUrl(topActivity(), true, "modifyWithdrawPwd?os=0&isShowAppTitle=true", titleName)
    }

    /**
     * 打开输入验证码跳转
     */
    fun openVerifyCode(
        vararg params: Pair<String, Any?>
    ) {
        // The pairs are spread unchanged into VerifyCodeFragment.start.
        VerifyCodeFragment.start(topActivity(), *params)
    }

    /**
     * 添加银行卡
     */
    fun addBankCard(view: View) {
        // Without a mobile number the card screen is not opened; the popup instead leads to the
        // web set-phone page, not the verify-phone flow judgeJump uses.
        if (CustomManager.getMobileNo().isEmpty()) {
            UIUtils.showConfirmPopup(
                topActivity(),
            "Verify your Phone NO.","Hi there!, you need to set up first your phone number.",
                "Let's Do it",view,object : CommonEmptyCallBack {

                    override fun onCallBack() {
                        openSetPhone("Set Phone")
                    }
                })
            // Return so the card screen opens only when a phone number exists.
            return
        }
        launchActivity(topActivity(), BankCardAddActivity::class.java)
    }

    /**
     * Goes through IntentLauncher with no parameter rather than launchActivity.
     */
    fun openMore() {
        topActivity().also {
            IntentLauncher.with(it).launch(MoreActivity::class.java)
        }
    }

    /**
     * 打开验证手机号
     */
    fun openVerifyPhone(
        vararg params: Pair<String, Any?>
    ) {
        // The pairs, e.g. "type" to a SecurityFlowEnum, are spread into VerifyPhoneFragment.start.
        VerifyPhoneFragment.start(topActivity(), *params)
    }

    /**
     * 添加gcash账号
     */
    fun addGcashCard(view: View) {
        // Same phone gate as addBankCard; only the title and target screen differ.
        if (CustomManager.getMobileNo().isEmpty()) {
            UIUtils.showConfirmPopup(
                topActivity(),
                "Verify your Phone NO.","Hi there!, you need to set up first your phone number.",
                "Let's Do it",view,object : CommonEmptyCallBack {

                    override fun onCallBack() {
                        openSetPhone("Set Phone Number")
                    }
                })
            return
        }

        launchActivity(topActivity(), GcashCardAddActivity::class.java)
    }

    /**
     * 进入首页并切换到第3个tab
     */
    fun openHomeTabTwo() {
        // Same stack reset; "2" selects the 3rd tab.
        ActivityStackManager.getInstance()
            .finishActivitiesAbove(MainActivity::class.java, true)
        IntentLauncher.with(topActivity())
            .launchWithOneStrParam("2", MainActivity::class.java)
    }

    /**
     * 打开提款
     */
    fun openWithdraw() {
        // Any one of three conditions sends the user to the rules screen: no mobile number, no
        // withdraw password, or isKycWithdrawRequired() returning false; userInfo must be non-null
        // for the second check.
        if (CustomManager.getMobileNo().isEmpty()
            || !CustomManager.userInfo!!.withdrewPwd
            || !isKycWithdrawRequired()) {
            IntentLauncher.with(topActivity())
                .launchWithOneStrParam(
                    "Withdrawal",
                    WithDrawalRulesActivity::class.java
                )
            return
        }

        // Built only when all three checks pass; openUrl adds the gateway and the ticket.
        var url = "withdraw?os=0&isShowAppTitle=true"
        // Accounts with proxy info also carry the agent flag and parent login name; the name is
        // appended as given.
        if (CustomManager.getProxyInfo() != null) {
            url += "&hasAgentParent=true"
            url += "&parentLoginName=" + CustomManager.getProxyInfo()!!.parentLoginName
        }
        if (isNotNullOrEmpty(Constant.currentLanguage)) {
            url += "&balance=" + Constant.currentLanguage
        }
        // Ticket-bound, so a logged-out user is sent to login.
        openUrl(topActivity(), true, url, "Withdrawal")
    }

    /**
     * 添加paymaya账号
     */
    fun addPayMayaCard(view: View) {
        // Same phone gate as addBankCard, leading to the PayMaya card screen.
        if (CustomManager.getMobileNo().isEmpty()) {
            UIUtils.showConfirmPopup(
                topActivity(),
                "Verify your Phone NO.","Hi there!, you need to set up first your phone number.",
                "Let's Do it",view,object : CommonEmptyCallBack {

                    override fun onCallBack() {
                        openSetPhone("Set Phone")
                    }
                })
            return
        }
        launchActivity(topActivity(), PayMayaCardAddActivity::class.java)
    }

    /**
     * 打开公告详情
     */
    fun openNoticeDetail(noticeId: String) {
        // The notice id is the only string passed to the detail screen.
        IntentLauncher.with(topActivity())
            .launchWithOneStrParam(noticeId, NoticeDetailActivity::class.java)
    }

    /**
     * 打开头像编辑
     */
    fun openAvatarEdit() {
        // isShowAppTitle=false survives in openUrl because the key is already present.
        openUrl(topActivity(), true, "avatar?os=0&isShowAppTitle=false", "")
    }

    /**
     * 打开公告列表
     */
    fun openNoticeList() {
        // Plain launch with no extras.
        launchActivity(topActivity(), NoticeListActivity::class.java)
    }

    /**
     * 打开站内信
     */
    fun openNotificationCenter() {
        // Plain launch with no extras.
        launchActivity(topActivity(), NotificationCenterActivity::class.java)
    }

    /**
     * 添加收货地址
     */
    fun openAddAddress() {
        // Ticket-bound page with a fixed title.
        openUrl(topActivity(), true, "myAddress?os=0&isShowAppTitle=true", "Add New Address")
    }

    /**
     * 打开盘口选择
     */
    fun openOddsType() {
        // Opened with the current activity only; no parameters.
        OddsTypeFragment.start(topActivity())
    }

    /**
     * 打开修改邮箱
     */
    fun openChangeEmail(titleName: String) {
        // Ticket-bound page; openChangeEmailTitled opens the same page.
        openUrl(topActivity(), true, "changeEmail?os=0&isShowAppTitle=true", titleName)
    }

    /**
     * 打开网页
     */
    fun openWebPage(url: String, title: String = "", titleRes: Int = R.string.str_empty) {
        // The webview receives a ForwardModel serialized to JSON.
        val forwardModel = ForwardModel()
        // An empty title falls back to titleRes, whose default is the empty-string resource.
        forwardModel.title = if (title.isEmpty()) {
            getResString(titleRes)
        } else {
            title
        }
        // The url is used exactly as given: no gateway prefix, no added parameters and no ticket,
        // unlike openUrl.
        forwardModel.url = url

        IntentLauncher.with(topActivity())
            .launchWithOneStrParam(GsonUtil.toJson(forwardModel), CommonWebviewActivity::class.java)
    }

    /**
     * 打开修改手机号
     */
    fun openChangePhone(titleName: String) {
        openUrl(topActivity(), true, "changePhone?os=0&isShowAppTitle=true", titleName)
    }

    /**
     * 显示功能待完善
     */
    fun showComingSoon() {
        // Text comes from a resource, unlike showTodoHelp.
        TopToast(topActivity()).showRes(R.string.str_coming_soon)
    }


    /**
     * 打开外链
     */
    fun openUrl(
        activity: Activity, useTicket: Boolean, url: String, title: String = "",
        titleRes: Int = R.string.str_empty
    ) {
        // The model is created before validation, so title is set even when the method returns
        // early.
        val bodyModel = ForwardModel()
        bodyModel.title = title

        // Empty or one-character input is dropped silently, e.g. "/".
        if (StringUtils.isEmpty(url) || url.length < 2) {
            return
        }
        var mUrl = url
        // Anything not starting with "http" (which also covers https) is treated as a
        // gateway-relative path; BaseEnv.getGetaways() must have at least one entry.
        if (!mUrl.startsWith("http")) {
            // A leading slash is removed before prefixing, e.g. "/record?os=0" becomes gateway +
            // "record?os=0".
            mUrl = if (mUrl.startsWith("/")) {
                BaseEnv.getGetaways()[0] + url.subSequence(1, url.length)
            } else {
                BaseEnv.getGetaways()[0] + url
            }
        }
        // Added only when the key is missing, so callers that pass isShowAppTitle=false keep it.
        if (!mUrl.contains("isShowAppTitle")) {
            mUrl = UrlUtils.addParam(mUrl, "isShowAppTitle", "true")
        }
        // os and version are added on every call, whatever the path already carries.
        mUrl = UrlUtils.addParam(mUrl, "os", "0")
        mUrl = UrlUtils.addParam(mUrl, "version", "3.5.2")
        if (mUrl.contains("detailsPage") && !mUrl.contains("isShowAppTitle")) {
            mUrl = UrlUtils.addParam(mUrl, "isShowAppTitle", "true") // 详情页统一添加title
        }
        Log.d("JoinFastFragment", "进去url地址是 ---------> $mUrl")
        // Ticket pages need a login; a logged-out user gets the login screen and nothing loads.
        if (useTicket && !CustomManager.isLoggedIn()) {
            startLoginOrJoin()
            return
        }

        // Loading is shown on the passed activity, and both the success and error handlers dismiss
        // it.
        if (useTicket) {
            LoadingManage.show(activity)
            // The ticket is fetched on the IO scheduler and handled on the main thread, where the
            // launches below must happen.
            CustomBussiness.getTicket()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    LoadingManage.dismiss()
                    // A non-empty ticket is added along with loginName before the page opens.
                    if (it != null && isNotNullOrEmpty(
                            it.ticket
                        )) {
                        mUrl = UrlUtils.addParam(mUrl, "ticket", it.ticket)
                        mUrl = UrlUtils.addParam(mUrl, "loginName",
                            CustomManager.loginName)
                        bodyModel.url = mUrl
                        // Live sport pages go to the video webview; this is a plain substring
                        // match, so the path must keep exactly this start and query order, as
                        // openLiveSportGame builds it.
                        if (mUrl.contains("liveSportGameV2?os=0&isShowAppTitle=true")) {
                            IntentLauncher.with(topActivity()).launchWithOneStrParam(
                                Gson().toJson(bodyModel),
                                VideoWebViewActivity::class.java
                            )
                            // Returns only from the lambda, which skips the generic webview
                            // launch.
                            return@subscribe
                        }
                        // Launches from topActivity at callback time, so a user who moved on while
                        // the ticket loaded gets the page on top of the new screen.
                        IntentLauncher.with(topActivity()).launchWithOneStrParam(
                            GsonUtil.toJson(bodyModel),
                            CommonWebviewActivity::class.java
                        )
                    } else {
                        // With no ticket, the response is wrapped to show its head error as
                        // "message (code)".
                        val data = ResponseData.success(it)
                        if (data != null) {
                            //请求错误消息通过toast弹出提示
                            TopToast(activity).showError(
                                data.head.errMsg + " (" + data.head.errCode + ")"
                            )
                        }
                    }
                }) {
                    // A failed request shows a fixed retry message, whatever the cause.
                    LoadingManage.dismiss()
                    TopToast(activity).showError("page load error,please try later!")
                }
        } else {
            // No-ticket path: same routing between video and generic webview, without ticket
            // parameters.
            bodyModel.url = mUrl
            if (mUrl.contains("liveSportGameV2?os=0&isShowAppTitle=true")) {
                IntentLauncher.with(topActivity()).launchWithOneStrParam(
                    Gson().toJson(bodyModel),
                    VideoWebViewActivity::class.java
                )
            } else {
                IntentLauncher.with(topActivity()).launchWithOneStrParam(
                    GsonUtil.toJson(bodyModel),
                    CommonWebviewActivity::class.java
                )
            }
        }
        // Runs right after subscribing, before the ticket arrives, so with useTicket the logged
        // URL has no ticket or loginName.
        LogUtil.d("url", mUrl, true)
    }


    /**
     * 打开充值页
     */
    fun openDeposit() {
        // When the deposit tab is enabled, deposit opens as the home screen's 4th tab instead of a
        // web page.
        if (BizConstant.isDepositTabEnabled()) {
            openHomeWithLiveTab()
        } else {
            // Web fallback, with the same agent parameters as openWithdraw.
            var url = "deposit?os=0&isShowAppTitle=true"
            if (CustomManager.getProxyInfo() != null) {
                url += "&hasAgentParent=true"
                url += "&parentLoginName=" + CustomManager.getProxyInfo()!!.parentLoginName
            }
            openUrl(topActivity(), true, url, "Deposit")
        }
    }

    /**
     * 打开编辑个人资料
     */
    fun openEditProfile() {
        // Ticket-bound page with a fixed title.
        openUrl(topActivity(), true, "modifyNickName?os=0&isShowAppTitle=true", "Edit Profile")
    }

    /**
     * 忘记提现密码
     */
    fun openForgetWithdrawPwd(titleName: String) {
        // Ticket-bound page; the caller supplies the title.
        openUrl(topActivity(), true, "forgetWithdrawPwd?os=0&isShowAppTitle=true", titleName)
    }

    /**
     *
     * 打开外链
     * @param useTicket 是否使用ticket传递登录态
     * @param url 外链信息
     * @param titleRes title资源ID
     * @param title title
     */
    fun openUrlFromActivity(activity: Activity, useTicket: Boolean, url: String, title: String = "",
        titleRes: Int = R.string.str_empty) {
        // Same prefixing as openUrl, but with no login check and no added os, version or
        // isShowAppTitle parameters.
        val bodyModel = ForwardModel()
        bodyModel.title = title

        if (StringUtils.isEmpty(url) || url.length < 2) {
            return
        }
        var mUrl = url
        if (!mUrl.startsWith("http")) {
            mUrl = if (mUrl.startsWith("/")) {
                BaseEnv.getGetaways()[0] + url.subSequence(1, url.length)
            } else {
                BaseEnv.getGetaways()[0] + url
            }
        }

        Log.d("JoinFastFragment", "进去url地址是 ---------> $mUrl")
        // The ticket is requested even when logged out; a missing ticket ends in the error toast
        // branch, not the login screen.
        if (useTicket) {
            LoadingManage.show(activity)
            CustomBussiness.getTicket()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    LoadingManage.dismiss()
                    if (it != null && isNotNullOrEmpty(
                            it.ticket
                        )) {
                        mUrl = UrlUtils.addParam(mUrl, "ticket", it.ticket)
                        mUrl = UrlUtils.addParam(mUrl, "loginName",
                            CustomManager.loginName)
                        bodyModel.url = mUrl
                        // Always the generic webview, even for live sport paths.
                        IntentLauncher.with(topActivity()).launchWithOneStrParam(
                            GsonUtil.toJson(bodyModel),
                            CommonWebviewActivity::class.java
                        )
                    } else {
                        // Same error display as openUrl when no ticket comes back.
                        val data = ResponseData.success(it)
                        if (data != null) {
                            //请求错误消息通过toast弹出提示
                            TopToast(activity).showError(
                                data.head.errMsg + " (" + data.head.errCode + ")"
                            )
                        }
                    }
                }) {
                    LoadingManage.dismiss()
                    // Shows the throwable's own message; a null message prints as "null".
                    TopToast(activity).showError("${it.message}, please retry!")
                }
        } else {
            // Without a ticket the page opens right away with the prefixed URL.
            bodyModel.url = mUrl
            IntentLauncher.with(topActivity())
                .launchWithOneStrParam(
                    GsonUtil.toJson(bodyModel),
                    CommonWebviewActivity::class.java
                )
        }
        // As in openUrl, logged before any ticket is added.
        LogUtil.d("url", mUrl, true)
    }

    /**
     * 打开资金账户
     */
    fun fundAccounts(activity: AppCompatActivity, view: View) {
        // The popup is shown on the passed activity, but the fund center launches from
        // topActivity.
        if (CustomManager.getMobileNo().isEmpty()) {
            UIUtils.showConfirmPopup(
                activity,
                "Verify your Phone NO.","Hi there!, you need to set up first your phone number.",
                "Let's Do it",view,object : CommonEmptyCallBack {

                    override fun onCallBack() {
                        // The popup leads to the web set-phone page.
                        openSetPhone("Set Phone Number")
                    }
                })
            return
        }
        topActivity().also {
            IntentLauncher.with(it).launch(FundCenterActivity::class.java)
        }
    }

    /**
     * 进入首页并切换到第2个tab
     */
    fun openHomeTabOne() {
        // Same stack reset; "1" selects the 2nd tab.
        ActivityStackManager.getInstance().finishActivitiesAbove(MainActivity::class.java, true)
        IntentLauncher.with(topActivity()).launchWithOneStrParam(
            "1",
            MainActivity::class.java
        )
    }

    /**
     * 提款kyc校验是否通过
     */
    fun isKycWithdrawRequired(): Boolean {
        // When the KYC_WITHDRAW check is on, passing requires firstIdStatus exactly "1" (userInfo
        // must be non-null); otherwise the result is true, e.g. check on with status "0" gives
        // false, and openWithdraw then shows the rules screen.
        if (CustomManager.checkKycStatus("KYC_WITHDRAW")) {
            return CustomManager.userInfo!!.firstIdStatus.equals("1")
        }
        return true
    }

    /**
     * 跳转外链
     * @param useTicket 是否使用ticket传递登录态
     * @param url 外链信息
     * @param title title
     * @param titleRes title资源ID
     */
    fun openUrlWithTicket(activity: Activity, useTicket: Boolean, url: String, title: String = "",
        titleRes: Int = R.string.str_empty) {
        // Same validation and prefixing as openUrl.
        val bodyModel = ForwardModel()
        bodyModel.title = title

        if (StringUtils.isEmpty(url) || url.length < 2) {
            return
        }
        var mUrl = url
        if (!mUrl.startsWith("http")) {
            mUrl = if (mUrl.startsWith("/")) {
                BaseEnv.getGetaways()[0] + url.subSequence(1, url.length)
            } else {
                BaseEnv.getGetaways()[0] + url
            }
        }

        // Unlike openUrl, these three parameters are added without checking for existing keys, and
        // isShowAppTitle is always set to true.
        mUrl = UrlUtils.addParam(mUrl, "os", "0")
        mUrl = UrlUtils.addParam(mUrl, "isShowAppTitle", "true")
        mUrl = UrlUtils.addParam(mUrl, "version", "3.5.2")

        // No login check before the request; the ticket call runs whatever the login state.
        if (useTicket) {
            LoadingManage.show(activity)
            CustomBussiness.getTicket()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    LoadingManage.dismiss()
                    if (it != null && isNotNullOrEmpty(
                            it.ticket
                        )) {
                        mUrl = UrlUtils.addParam(mUrl, "ticket", it.ticket)
                        mUrl = UrlUtils.addParam(mUrl, "loginName",
                            CustomManager.loginName)
                        bodyModel.url = mUrl
                        // Same video-webview routing as openUrl, with the same exact substring
                        // rule.
                        if (mUrl.contains("liveSportGameV2?os=0&isShowAppTitle=true")) {
                            IntentLauncher.with(topActivity()).launchWithOneStrParam(
                                Gson().toJson(bodyModel),
                                VideoWebViewActivity::class.java
                            )
                            return@subscribe
                        }
                        IntentLauncher.with(topActivity()).launchWithOneStrParam(
                            GsonUtil.toJson(bodyModel),
                            CommonWebviewActivity::class.java
                        )
                    } else {
                        val data = ResponseData.success(it)
                        if (data != null) {
                            //请求错误消息通过toast弹出提示
                            TopToast(activity).showError(
                                data.head.errMsg + " (" + data.head.errCode + ")"
                            )
                        }
                    }
                }) {
                    LoadingManage.dismiss()
                    // The error toast includes the throwable's message.
                    TopToast(activity).showError("get ticket error! ${it.message}")
                }
        } else {
            // Without a ticket, the live path check still picks the video webview.
            bodyModel.url = mUrl
            if (mUrl.contains("liveSportGameV2?os=0&isShowAppTitle=true")) {
                IntentLauncher.with(topActivity()).launchWithOneStrParam(
                    Gson().toJson(bodyModel),
                    VideoWebViewActivity::class.java
                )
            } else {
                IntentLauncher.with(topActivity()).launchWithOneStrParam(
                    GsonUtil.toJson(bodyModel),
                    CommonWebviewActivity::class.java
                )
            }
        }
        // Logged before any ticket is added when useTicket is true.
        LogUtil.d("url", mUrl, true)
    }

    /**
     * The caller's model is serialized as is, with no URL processing.
     */
    fun openForwardModel(forwardModel: ForwardModel) {
        IntentLauncher.with(topActivity())
            .launchWithOneStrParam(Gson().toJson(forwardModel), CommonWebviewActivity::class.java)
    }


    /**
     * 打开直播
     */
    fun openLiveSportGame(titleName: String, matchId: String, sportType: String) {
        // Starts with the exact prefix that openUrl matches to route into the video webview; the
        // values are appended as given, without URL encoding.
        var url = "liveSportGameV2?os=0&isShowAppTitle=true"
        url += "&title=$titleName"
        url += "&matchId=$matchId"
        url += "&sportType=$sportType"

        // useTicket follows the login state, so a logged-out user opens the page without a ticket
        // instead of being sent to login.
        openUrl(topActivity(), CustomManager.isLoggedIn(), url, titleName)
    }

    fun openSportDetails(matchData: CrossMarketingMatchRsp) {
        // The match is serialized to JSON and handed over as the detail screen's single string
        // parameter.
        val beanStr = GsonUtils.toJson(matchData)
        IntentLauncher.with(topActivity())
            .launchWithOneStrParam(beanStr, SportDetailsActivity::class.java)
    }

    fun openMathDetails(sportMatchParams: SportGameUtils.MathDetailParams) {
        // Same target screen as openSportDetails, fed a different JSON shape.
        val beanStr = GsonUtils.toJson(sportMatchParams)
        IntentLauncher.with(topActivity())
            .launchWithOneStrParam(beanStr, SportDetailsActivity::class.java)
    }

    /**
     * Same steps and tab index as openHomeTabOne.
     */
    fun openHomeTabOneVariant() {
        ActivityStackManager.getInstance().finishActivitiesAbove(MainActivity::class.java, true)
        IntentLauncher.with(topActivity()).launchWithOneStrParam(
            "1",
            MainActivity::class.java
        )
    }

    /**
     * 打开下注页面
     */
    fun openSportBetPay(params: SportBetParams) {
        // Returns quietly when no activity is tracked; the local is kept for the loading dialog
        // and toast.
        val activity: Activity = topActivity() ?: return
        // Outside the new platform, the bet page opens at once with the params as JSON.
        if (!Constant.isNewPlatform()) {
            IntentLauncher.with(topActivity())
                .launchWithOneStrParam(GsonUtils.toJson(params),
                    SportGamePayActivityV2::class.java)
        } else {
            // 先请求沙巴接口再进入下注页
            LoadingManage.show(activity)
            // On the new platform, the bet page opens only after this request succeeds; its result
            // is not used.
            GameBussiness.querySabaText()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    LoadingManage.dismiss()
                    IntentLauncher.with(topActivity())
                        .launchWithOneStrParam(GsonUtils.toJson(params),
                            SportGamePayActivityV2::class.java)
                }) {
                    LoadingManage.dismiss()
                    // On failure, the throwable's message is shown and the bet page does not open.
                    TopToast(activity).showMessage(it.message)
                }
        }
    }

    fun openResetPassword(titleName: String, userName: String) {
        // No ticket and no login check; userName is appended to the path as given.
        openUrlFromActivity(topActivity(), false,
            "resetPassword?os=0&isShowAppTitle=true&loginName=$userName", titleName)
    }

    fun openSecurityCenter() {
        // Plain launch with no extras.
        launchActivity(topActivity(), SecurityCenterActivity::class.java)
    }

    fun openVideoWebView(forwardModel: ForwardModel) {
        // Like openForwardModel, but always targets the video webview.
        IntentLauncher.with(topActivity())
            .launchWithOneStrParam(Gson().toJson(forwardModel), VideoWebViewActivity::class.java)
    }

    /**
     * Same page and flow as openChangeEmail.
     */
    fun openChangeEmailTitled(titleName: String) {
        openUrl(topActivity(), true, "changeEmail?os=0&isShowAppTitle=true", titleName)
    }

    fun doNothing() {

    }
}
