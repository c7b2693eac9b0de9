/*
 * Builds the home page's top bar and keeps it in step with the login state. createView inflates
 * the bar and wires its buttons, and bindViewModel observes the login state and user info. Both
 * observers, and the page becoming visible again, end in updateUserInfo, which switches between
 * the guest and user layouts.
 */
package com.dorteren.sport.main.home.controller

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.databinding.ViewHomeHeadBinding
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.utils.ImgLoadUtil
import com.tortador.sdklib.CustomManager

/**
 * Top bar of the home page: login and join buttons for guests, name, nickname and avatar for a
 * logged-in user, plus the deposit and notice entries.
 */
class HomeHeadViewController(lifecycleOwner: LifecycleOwner) : BaseController() {

    init {
        // Stored in the base controller; bindViewModel observes with it, so the observers stop
        // when it is destroyed.
        this.lifecycleOwner = lifecycleOwner
    }

    private lateinit var mBinding: ViewHomeHeadBinding

    /**
     * The view model argument is not used, because the bar reads only CustomManager; createView
     * must run first, since the observers call updateUserInfo, which needs mBinding.
     */
    override fun bindViewModel(baseViewModel: BaseViewModel?) {
        CustomManager.loginStateLive.observe(lifecycleOwner) {
            updateUserInfo()
        }
        CustomManager.userInfoLive.observe(lifecycleOwner) {
            updateUserInfo()
        }
    }

    override fun createView(context: Context?): View {
        this.context = context
        mBinding = ViewHomeHeadBinding.inflate(LayoutInflater.from(context))
        mBinding.btnLogin.setOnClickListener { EntryUtil.openLoginOrJoin() }
        mBinding.btnJoin.setOnClickListener { EntryUtil.openLoginOrJoinNoFlag() }
        mBinding.ivDeposit.setOnClickListener {
            // Deposit and notices need a login, so a guest is sent to login or join instead.
            if (CustomManager.isLoggedIn()) EntryUtil.openDeposit() else EntryUtil.openLoginOrJoin()
        }
        mBinding.frPushnotice.setOnClickListener {
            if (CustomManager.isLoggedIn()) EntryUtil.openNoticeList() else EntryUtil.openLoginOrJoin()
        }
        mBinding.ivUserHead.setOnClickListener { EntryUtil.openAvatarEdit() }
        updateUserInfo()
        return mBinding.root
    }

    // Guests see the login and join buttons; a logged-in user with loaded info sees the user block
    fun updateUserInfo() {
        val userInfo = CustomManager.userInfo
        // A logged-in user whose info has not loaded yet still sees the guest buttons until
        // userInfoLive updates.
        if (CustomManager.isLoggedIn() && userInfo != null) {
            mBinding.llNoLogin.visibility = View.GONE
            mBinding.llUserinfo.visibility = View.VISIBLE
            mBinding.llMoney.visibility = View.VISIBLE
            mBinding.tvUserName.text = userInfo.loginName
            mBinding.tvUserNickname.text = userInfo.nickName
            ImgLoadUtil.loadImage(context, mBinding.ivUserHead, R.drawable.image_error_bg, userInfo.avatar)
        } else {
            mBinding.llNoLogin.visibility = View.VISIBLE
            mBinding.llUserinfo.visibility = View.GONE
            mBinding.llMoney.visibility = View.GONE
        }
    }

    override fun release() {
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // Refreshing on show picks up changes made while the page was hidden.
        if (visible) updateUserInfo()
    }
}
