/*
 * Hosts the login and quick-register pages in a ViewPager2 with a tab indicator, and runs
 * third-party sign-in. Google and Facebook results both arrive through onActivityResult and become
 * a checkBind call on the view model. observeViewModel turns the outcome into a saved session, a
 * success message or an error. The activity finishes after any successful bind and announces its
 * end on the event bus.
 */
package com.dorteren.sport.main.user.view.loginandregister

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.config.EventCons
import com.dorteren.sport.databinding.ActivityBgoLoginOrJoinMainBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.main.user.view.table.LoginNavAdapter
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.repository.Status
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.hl.ui.dialog.TopToastV2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lib.google.GoogleManager
import com.tortador.sdklib.CustomManager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.hl.libary.utils.SPUtils
import org.hl.libary.utils.ext.onSafeClick

/**
 * 登录/注册页：登录与注册两页，以及 Google / Facebook 快捷登录（第三方页面回来后走 checkBindV2）
 */
class LoginOrJoinActivity : BaseActivity() {

    private lateinit var binding: ActivityBgoLoginOrJoinMainBinding

    /**
     * Must receive every activity result, or the Facebook callback registered below never fires.
     */
    private val callbackManager = CallbackManager.Factory.create()

    /**
     * The provider keeps one instance per activity store, so the factory lambda runs only when
     * none exists yet.
     */
    private val viewModel: CutomerViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideCustomerViewModel() })
            .get(CutomerViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBgoLoginOrJoinMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.closeLayout.onSafeClick {
            // Tells the session manager the login was abandoned before closing.
            CustomManager.cancelLogin()
            finish()
        }
        initPager()
        initFacebookLogin()
        observeViewModel()
    }

    private fun initPager() {
        // 第 0 页登录（也可注册），第 1 页快速注册
        val pages = listOf<Fragment>(LoginFragmentV2(), JoinFastFragment.newInstance())
        // createFragment hands back the instances made above, one per position.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size

            override fun createFragment(position: Int) = pages[position]
        }

        val navigator = CommonNavigator(this)
        navigator.setAdjustMode(true)
        // Tapping a tab moves the pager, and the page callback below moves the indicator, so both
        // stay in step.
        navigator.adapter = LoginNavAdapter(
            this, listOf(getString(R.string.str_login), getString(R.string.str_register))
        ) { position: Int ->
            binding.viewPager.currentItem = position
        }
        binding.magicIndicator.setNavigator(navigator)
        // Forwards every pager event to the indicator so it follows swipes as well as taps.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.magicIndicator.onPageScrollStateChanged(state)
            }
        })
        // start(context, true) 打开登录，false 打开注册
        val login = intent.getBooleanExtra(KEY_LOGIN, true)
        // false jumps straight to the page without a scroll animation.
        binding.viewPager.setCurrentItem(if (login) 0 else 1, false)
    }

    private fun initFacebookLogin() {
        binding.facebookLoginButton.setPermissions("public_profile", "email")
        binding.facebookLoginButton.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // Type 0 marks the Facebook path, as 1 marks Google in onActivityResult.
                viewModel.checkBind(0, result.g().t())
            }

            override fun onCancel() {
                TopToastV2(this@LoginOrJoinActivity).showError(getString(R.string.str_login_cancelled))
            }

            override fun onError(error: FacebookException) {
                // A null message shows an empty error.
                TopToastV2(this@LoginOrJoinActivity).showError(error.message ?: "")
            }
        })
    }

    /**
     * 快捷登录入口：1 为 Google，其余为 Facebook
     */
    fun showLoginEntry(type: Int) {
        if (type == 1) {
            GoogleManager.getOrCreateInstance(this).startSignIn(this)
        } else {
            // Clicks the Facebook button itself, so its registered callback receives the outcome.
            binding.facebookLoginButton.performClick()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passed on before the Google check, since the Facebook result comes back with its own
        // request code.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GoogleManager.RC_SIGN_IN) {
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, and both are
                // shown as cancelled.
                val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
                // A null display name is sent as an empty string.
                viewModel.checkBind(1, account.id, accountName = account.displayName ?: "")
            } catch (e: ApiException) {
                TopToastV2(this).showError(getString(R.string.str_login_cancelled))
            }
        }
    }

    private fun observeViewModel() {
        viewModel.checkBindResult.observe(this) {
            when (it.statusType) {
                // Loading shows the progress, and every other status hides it first.
                Status.LOADING -> showLoading(true)
                Status.SUCCESS -> {
                    showLoading(false)
                    // A success without a payload only hides the progress, and the activity stays
                    // open.
                    val rsp = it.payload ?: return@observe
                    // The session is saved first, then the user info is refreshed, then the
                    // sign-in type is stored as a string under thirdPartLoginType.
                    CustomManager.onLoginSuccess(rsp)
                    CustomManager.refreshUserInfo()
                    SPUtils.putString("thirdPartLoginType", rsp.localType.toString(), this)
                    // login 为 false 表示第三方账号首次登录，新建了账号
                    if (!rsp.login) {
                        ThirdPartRegisterSuccessFragment.show(this, rsp, true)
                    } else {
                        TopToastV2(this).showSuccess(R.string.str_login_successfully)
                        // Only a returning account posts isLogin; a new account goes to the
                        // register-success page instead.
                        LiveEventBus.get<Any>("isLogin").post(true)
                    }
                    // Finishes in both branches, right after the page or message is shown.
                    finish()
                }

                Status.ERROR -> {
                    showLoading(false)
                    TopToastV2(this).showError(it.errorText)
                }

                else -> {}
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted on every destroy, including closing, a successful bind and recreation on a
        // configuration change.
        LiveEventBus.get<Any>(EventCons.LOGIN_ACTIVITY_FINISH).post(true)
    }

    companion object {

        private const val KEY_LOGIN = "login"

        @JvmStatic
        fun start(context: Context?, login: Boolean) {
            // A null context is ignored without error.
            if (context == null) return
            val intent = Intent(context, LoginOrJoinActivity::class.java)
            intent.putExtra(KEY_LOGIN, login)
            context.startActivity(intent)
        }
    }
}
