/*
 * A screen shown after registration completes, hosted by FragmentWrapperActivity and launched
 * through the companion's show or start with the "info" and "isThirdParty" extras. onViewCreated
 * calls readArguments and then bindViews, which styles the page for one of two modes. In
 * third-party mode it shows the login name and password with copy icons and a download button that
 * saves a screenshot of the activity to the gallery. Otherwise it shows a license block and a
 * deposit button, and counts down five seconds on the home button before opening home. The
 * exitPending flag links onClick, the countdown and onResume so that leaving for deposit
 * suppresses the countdown and sends the user home on return.
 */
package com.dorteren.sport.main.user.view.loginandregister

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseFragment
import com.dorteren.sport.base.FragmentWrapperActivity
import com.dorteren.sport.databinding.FragmentThirdPartSuccessBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.fragmentViewBinding
import com.dorteren.sport.main.game.view.adapter.GameBannerAdapter
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.dialog.ConfirmDialog
import com.tortador.sdklib.net.bgresponse.LoginByPhoneRsp
import com.tortador.sdklib.net.response.GameBannerData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youth.banner.indicator.CircleIndicator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.TimeUnit
import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.BitmapImgUtils
import org.hl.libary.utils.CommonUtils
import org.hl.libary.utils.ext.onSafeClick
import org.hl.libary.utils.ext.fragmentActivity
import org.hl.libary.utils.ext.transformText
import org.hl.libary.utils.ext.visibleOrGone
import org.jetbrains.anko.internals.AnkoInternals

class ThirdPartRegisterSuccessFragment : BaseFragment(R.layout.fragment_third_part_success) {

    /**
     * Login result read from the "info" argument; it supplies the credentials shown and copied in
     * third-party mode.
     */
    private var loginRsp: LoginByPhoneRsp? = null
    private var isThirdParty: Boolean = false
    private var bannerData: GameBannerData? = null

    /**
     * Binding comes from the fragment's view, so it is only usable between view creation and view
     * destruction.
     */
    private val binding by fragmentViewBinding(FragmentThirdPartSuccessBinding::bind)
    private val viewModel by lazy { ViewModelProvider(this, BaseViewModelFactory { Injection.provideCustomerViewModel() }).get(CutomerViewModel::class.java) }

    private fun bindViews() {
        binding.loginNameItem.getRightText().typeface = Typeface.DEFAULT_BOLD
        binding.passwordItem.getRightText().typeface = Typeface.DEFAULT_BOLD

        // Credential rows, note and download image appear only in third-party mode; the license
        // block appears only in the other mode.
        binding.note1Text.visibleOrGone(isThirdParty)
        binding.loginNameItem.visibleOrGone(isThirdParty)
        binding.passwordItem.visibleOrGone(isThirdParty)
        binding.downloadImage.visibleOrGone(isThirdParty)
        binding.licenseBinding.root.visibleOrGone(!isThirdParty)

        binding.downloadText.text = if (isThirdParty) getString(R.string.str_download_your_account_info) else getString(R.string.str_deposit_now)
        binding.statusIcon.text = if (isThirdParty) getString(R.string.str_thank_you_for_joining_us) else getString(R.string.str_registration_successful)

        (binding.downloadPicLayout.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // Third-party mode puts the download button 24dp below the content, the other mode
            // 45dp, converted to pixels for the activity's density.
            topMargin = Dip2PixleUtil.dp2px(activity, if (isThirdParty) 24f else 45f)
        }

        if (isThirdParty) {
            // Rows stay at their layout text when loginRsp is null.
            loginRsp?.let {
                binding.loginNameItem.getRightText().text = it.loginName
                binding.passwordItem.getRightText().text = it.password
            }
        }

        binding.run {
            listOf(closeLayout, downloadPicLayout, homeButton).forEach {
                // All three views share onClick, which dispatches on view id.
                it.onSafeClick(this@ThirdPartRegisterSuccessFragment::onClick)
            }
            loginNameItem.getRightIcon().onSafeClick {
                // Copies whatever loginRsp holds at click time, so a null response copies null.
                CommonUtils.copyToClip(context, loginRsp?.loginName)
                TopToast(context).showSuccessText("Copied Successfully")
            }

            passwordItem.getRightIcon().onSafeClick {
                CommonUtils.copyToClip(context, loginRsp?.password)
                TopToast(context).showSuccessText("Copied Successfully")
            }
        }

        // Countdown from 5 to 0 on the home button, then go home automatically
        if (!isThirdParty) viewModel.disposables.add(Observable.interval(0, 1, TimeUnit.SECONDS).take(6).map { 5 - it }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // interval(0, 1s).take(6) emits 0..5, mapped to 5,4,3,2,1,0: the first five ticks
                // update the label ("Home(5s)" down to "Home(1s)") and the sixth, at 0, leaves.
                if (it > 0) binding.homeButton.text = "Home(${it}s)"
                else if (!exitPending) {
                    LiveEventBus.get<Any>("isLogin").post(false)
                    EntryUtil.openHome()
                }
            })

        // When the global banner list is null or empty the banner's visibility is left as the
        // layout sets it.
        if (!Constant.gameBanners.isNullOrEmpty()) {
            // Only category "3" entries are shown, and the banner hides when none match.
            val games = Constant.gameBanners?.filter { it.category == "3" }
            binding.banner.visibleOrGone(!games.isNullOrEmpty())
            if (games != null) bannerAdapter.setDatas(games.toList())
        }

        // 7dp is used for both the normal and the selected indicator width, so all dots are the
        // same size.
        val centerInset = Dip2PixleUtil.dp2px(context, 7f)
        binding.banner.addBannerLifecycleObserver(context?.fragmentActivity)
            .setAdapter(bannerAdapter)
            .setIndicator(CircleIndicator(context))
            .setIndicatorNormalColorRes(R.color.gray_dfdfdf)
            .setIndicatorSelectedColorRes(R.color.white)
            .setIndicatorWidth(centerInset, centerInset)
    }

    /**
     * Set when the user leaves for deposit, and read by the countdown and onResume.
     */
    private var exitPending = false

    private fun readArguments() {
        // A missing or non-LoginByPhoneRsp "info" value leaves loginRsp null.
        loginRsp = arguments?.getSerializable("info") as? LoginByPhoneRsp
        isThirdParty = arguments?.getBoolean("isThirdParty") ?: false
        isThirdParty = false
    }

    //保存
    private fun saveScreenshot() {
        // Named by the current time in milliseconds in the public Pictures folder; the file is
        // created before writing if it does not exist.
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "${System.currentTimeMillis()}.jpg")
        activity?.let { ac ->
            val bitmap = captureActivityScreen(ac)
            try {
                if (!file.exists()) file.createNewFile()
                // The toast shows only when compression reports success; failures are only logged.
                if (compressBitmapToFile(bitmap, file, Bitmap.CompressFormat.JPEG, true)) {
                    TopToast(context).showSuccessRes(R.string.str_saved_successfully)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getScreenSize(context: Context): FloatArray {
        val dm: DisplayMetrics = context.resources.displayMetrics
        return floatArrayOf(dm.widthPixels.toFloat(), dm.heightPixels.toFloat())
    }

    fun getStatusBarHeight(context: Context): Int {
        // Looks up the platform dimen; when it is absent the id is 0 and the height is treated as
        // 0, so nothing is cropped.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    /**
     * Null or zero-width or zero-height bitmaps count as empty.
     */
    fun isBitmapEmpty(bitmap: Bitmap?): Boolean {
        if (bitmap == null) return true
        return if (bitmap.width == 0 || bitmap.height == 0) true else false
    }

    /**
     * Writes src at JPEG/PNG quality 100 into file and returns the compress result; an empty
     * bitmap or an IOException gives false. With recycle set the source bitmap is recycled after
     * writing and must not be used again.
     */
    fun compressBitmapToFile(src: Bitmap, file: File?, format: Bitmap.CompressFormat?, recycle: Boolean): Boolean {
        if (isBitmapEmpty(src)) {
            return false
        }
        var os: OutputStream? = null
        var ret = false
        try {
            os = BufferedOutputStream(FileOutputStream(file))
            ret = src.compress(format, 100, os)
            if (recycle && !src.isRecycled) {
                src.recycle()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ret
    }

    /**
     * Copies the decor view's drawing cache, cropped to remove the status bar: on a 1080x2340
     * screen with a 63px status bar the result is 1080x2277 taken from y=63.
     */
    fun captureActivityScreen(activity: Activity): Bitmap {
        val view = activity.window.decorView // 获取decorView
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val drawingCache = view.drawingCache
        val statusBarHeight = getStatusBarHeight(activity)
        val bitmap = Bitmap.createBitmap(drawingCache, 0, statusBarHeight, getScreenSize(activity)[0].toInt(), getScreenSize(activity)[1].toInt() - statusBarHeight)
        // The cache is released once the cropped copy has been made.
        view.destroyDrawingCache()
        return bitmap
    }

    private fun saveBitmapToGallery(bitmap: Bitmap) {
        val signImageName = "${System.currentTimeMillis()}.jpg"
        var savedURL = ""
        // 保存图片
        try {
            // insertImage adds the bitmap to the media store and returns its content URI string;
            // on an exception nothing else is done.
            val insertImage = MediaStore.Images.Media.insertImage(context?.contentResolver, bitmap, signImageName, null)
            savedURL = insertImage
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        try {
            BitmapImgUtils.saveFile(bitmap, savedURL, requireContext())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // The scanned path's URI is then broadcast so galleries refresh; older releases
                // get a media-mounted broadcast instead.
                MediaScannerConnection.scanFile(context, arrayOf(savedURL), null) { path, uri ->
                    val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    mediaScanIntent.data = uri
                    context?.sendBroadcast(mediaScanIntent)
                };
            } else {
                val intent = Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse(savedURL))
                context?.sendBroadcast(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun saveScreenshotToGallery() {
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "${System.currentTimeMillis()}.jpg")
        // Does nothing when the fragment is detached; any failure while capturing or saving
        // returns silently without a toast.
        activity?.let { ac ->
            try {
                val bitmap = captureActivityScreen(ac)
                saveBitmapToGallery(bitmap)
                TopToast(context).showSuccessRes(R.string.str_saved_successfully)
            } catch (e: Exception) {
                return
            }
        }
    }

    /**
     * @param permissions 所申请的权限组
     */

    fun showSettingDialog(permissions: List<String>) {
        // Lists the permissions, one per line after transformText, and on confirmation opens the
        // XXPermissions settings page for them.
        activity?.let { ac ->
            ConfirmDialog(ac).setTitle(R.string.str_permission)
                .setMessage(ac.getString(R.string.str_pls_allow_these_permission, TextUtils.join("\n", ac.transformText(permissions))))
                .setConfirmText(R.string.str_yes)
                .setCancelText(R.string.str_no)
                .setOnConfirm {
                    XXPermissions.startPermissionActivity(ac, permissions) //跳转到权限设置页
                }.setCancelable(true).show()
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            // Home and close act alike: they post false on the "isLogin" bus and open home.
            R.id.btn_home, //首页
            R.id.fl_close //首页
            -> {
                LiveEventBus.get<Any>("isLogin").post(false)
                EntryUtil.openHome()
            }

            R.id.ll_download_pic -> {
                //下载
                if (isThirdParty) {
                    XXPermissions.with(context).permission(Permission.WRITE_EXTERNAL_STORAGE)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>?, allGranted: Boolean) {
                                // Saving needs every requested permission; partial grants only
                                // show an error.
                                if (allGranted) {
                                    saveScreenshotToGallery()
                                } else {
                                    TopToast(activity).showErrorText("no permissions")
                                }
                            }

                            override fun onDenied(permissions: MutableList<String>?, doNotAskAgain: Boolean) {
                                super.onDenied(permissions, doNotAskAgain)
                                // Only a permanent denial leads to the settings dialog; an
                                // ordinary denial does nothing beyond the default callback.
                                if (doNotAskAgain && permissions != null) {
                                    showSettingDialog(permissions)
                                }
                            }
                        })
                } else {
                    // Set before opening deposit so the countdown skips its home jump and onResume
                    // sends the user home on return.
                    exitPending = true
                    LiveEventBus.get<Any>("isLogin").post(false)
                    EntryUtil.openDeposit()
                }
            }
        }
    }

    companion object {
        /**
         * Packs the login result and mode into extras with the keys that readArguments reads.
         */
        fun show(context: Context?, rsp: LoginByPhoneRsp?, isThirdParty: Boolean = false) {
            start(context, "info" to rsp, "isThirdParty" to isThirdParty)
        }

        fun start(context: Context?, vararg params: Pair<String, Any?>) {
            if (context == null) {
                return
            }
            // Appends "target_fragment" with this class's canonical name to the caller's pairs.
            val pairs = arrayOf(*params, "target_fragment" to ThirdPartRegisterSuccessFragment::class.java.canonicalName)
            // From an Activity the wrapper starts for result with request code 0; other contexts
            // start it without a result, and a null context does nothing.
            if (context is Activity) {
                AnkoInternals.internalStartActivityForResult(context, FragmentWrapperActivity::class.java, 0, pairs)
            } else {
                AnkoInternals.internalStartActivity(context, FragmentWrapperActivity::class.java, pairs)
            }
        }
    }

    /**
     * Created on first use in bindViews and shared by setDatas and setAdapter.
     */
    private val bannerAdapter by lazy {
        GameBannerAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Runs when the screen becomes visible again after the deposit page was opened.
        if (exitPending) EntryUtil.openHome()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read before bindViews, which relies on loginRsp and isThirdParty.
        readArguments()
        bindViews()
    }
}
