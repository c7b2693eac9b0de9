/*
 * Shows one pending deposit order (amount, bank details, a countdown of how long the order stays
 * valid) and lets the user attach a receipt image, enter a reference number and submit the receipt
 * or cancel the order. The order arrives as a serialized DepositCheckRsp in the launching intent.
 * onCreate must run initView, bindDepositInfo and observeViewModel in that order. A receipt picked
 * in openGallery or openCamera is posted by OkHttpUploadImgHelper, and its reply comes back
 * through the shared uploadResult observed in observeViewModel, which stores the returned image
 * key. The uploadButton then sends that key and the reference number through DepositViewModel, and
 * the LiveData results of the submit and cancel calls close the screen on success.
 */
package com.dorteren.sport.main.deposit.view

import android.content.ClipboardManager
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityDepositDetailBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.main.deposit.viewmodel.DepositViewModel
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.ImgLoadUtil
import com.dorteren.sport.utils.OkHttpUploadImgHelper
import com.aries.ui.view.radius.RadiusTextView
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.hl.ui.popu.PopuWindowUtils
import com.hl.utils.GlideEngine
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.DepositCheckRsp
import com.tortador.sdklib.net.bgresponse.UploadImgFileRsp
import com.tortador.sdklib.net.response.DateFilterModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.language.LanguageConfig
import com.luck.picture.lib.listener.OnResultCallbackListener

import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.ColorUtils
import org.hl.libary.utils.FileStorageUtil
import org.hl.libary.utils.IntentLauncher
import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.Utils
import org.hl.libary.utils.ext.or

class DepositDetailActivity : BaseActivity() {

    /**
     * Created on first access; LazyThreadSafetyMode.NONE skips locking, so it must only be touched
     * from the main thread, as every caller in this activity is.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDepositDetailBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity through ViewModelProvider, so the same DepositViewModel and its
     * LiveData survive configuration changes; the factory lambda runs only when no instance exists
     * yet.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideDepositViewModel() }).get(DepositViewModel::class.java)
    }

    /**
     * Last image returned by the picker; showReceiptDialog reads its compressPath to show the
     * enlarged receipt.
     */
    private var selectedMedia: LocalMedia? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * File name of the picked image; observeViewModel shows upload toasts only while this is
     * non-empty, so no toast appears before an image has been picked here.
     */
    var receiptFileName: String? = null
    private var depositInfo: DepositCheckRsp? = null
    /**
     * Key returned by a successful upload; it is the value sent on submit, and deleteButton resets
     * it to an empty string so the upload button refuses to submit again.
     */
    private var receiptImageKey: String? = null

    /**
     * Shows the picked receipt full size in a dimmed bottom popup; it expects selectedMedia to
     * have been set by openGallery or openCamera.
     */
    fun showReceiptDialog() {
        val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_deposit_recepit_big, null)
        val bindPopupWindow = PopuWindowUtils.showBottomDimmed(this, view, binding.refNoEditText)
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { v: View? ->
            bindPopupWindow.dismiss()
        }
        val imageView = view.findViewById<ImageView>(R.id.iv_recept_img)
        ImgLoadUtil.loadImage(this, imageView, 0, selectedMedia!!.compressPath)
    }

    /**
     * 上传图片
     */
    fun showUploadDialog() {
        val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_withdraw_upload_pic, null)
        val bindPopupWindow = PopuWindowUtils.showBottomDimmed(this, view, binding.titleBar)
        // Each option dismisses the popup after starting the picker, so the popup is already
        // closed when the picker result comes back.
        view.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener { bindPopupWindow.dismiss() }
        view.findViewById<RelativeLayout>(R.id.rl_camera).setOnClickListener {
            openCamera()
            bindPopupWindow.dismiss()
        }
        view.findViewById<RelativeLayout>(R.id.rl_photo).setOnClickListener {
            openGallery()
            bindPopupWindow.dismiss()
        }
    }

    /**
     * Single image, no camera tile, compressed into the app picture folder; isSingleDirectReturn
     * returns as soon as one image is tapped.
     */
    fun openGallery() {
        val compressSavePath = FileStorageUtil.getPictureDirPath()
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isCamera(false)
                .setLanguage(LanguageConfig.ENGLISH)
                .compress(true)
                .minimumCompressSize(1024)
                .compressSavePath(compressSavePath)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        if (result!!.isNotEmpty()) {
                            // The compressed copy is uploaded, not the original file, so
                            // compress(true) above is needed for this path to be set.
                            val imagePath = result[0].compressPath
                            selectedMedia = result[0]
                            receiptFileName = result[0].fileName
                            // The loading indicator stays up until
                            // OkHttpUploadImgHelper.uploadResult emits and observeViewModel
                            // dismisses it.
                            LoadingManage.showLoading(this@DepositDetailActivity)
                            OkHttpUploadImgHelper.postImageAsync(imagePath, 0)
                        }
                    }

                    override fun onCancel() {

                    }
                })
    }

    /**
     * Same flow as openGallery, but the image comes from a new camera capture.
     */
    fun openCamera() {
        val compressSavePath = FileStorageUtil.getPictureDirPath()
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setLanguage(LanguageConfig.ENGLISH)
                .compress(true)
                .minimumCompressSize(1024)
                .compressSavePath(compressSavePath)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        if (result!!.isNotEmpty()) {
                            selectedMedia = result[0]
                            val imagePath = result[0].compressPath
                            receiptFileName = result[0].fileName
                            LoadingManage.showLoading(this@DepositDetailActivity)
                            OkHttpUploadImgHelper.postImageAsync(imagePath, 0)
                        }
                    }

                    override fun onCancel() {

                    }
                })
    }


    /**
     * Confirm dialog for cancelling the order; submit only sends the cancel request, and the
     * screen is closed later by the getCancelResult observer on success.
     */
    fun showCancelDialog() {
        val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_confirm, null)
        val bindPopupWindow = PopuWindowUtils.showBottomDimmed(this, view, binding.titleBar)
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { v: View? -> bindPopupWindow.dismiss() }
        view.findViewById<TextView>(R.id.tv_title).text = "Cancel Order"
        view.findViewById<RadiusTextView>(R.id.rv_cancel).setOnClickListener { v: View? -> bindPopupWindow.dismiss() }
        view.findViewById<RadiusTextView>(R.id.rv_submit).setOnClickListener { v: View? -> viewModel.cancelDeposit(depositInfo!!.depositRequestId) }
    }

    fun bindDepositInfo() {
        // Reads the order under the "oderInfo" extra key, which the launching screen must use
        // exactly as spelled.
        depositInfo = intent!!.getSerializableExtra("oderInfo") as DepositCheckRsp
        if (depositInfo == null) finish()
        binding.depositMoneyText.setText(StringUtils.dealMoneyThousand(depositInfo!!.amount, 2, 1))
        binding.bankNameText.setText(depositInfo!!.bankName)
        binding.cardNumInfoText.setText(depositInfo!!.bankAccountNumber)
        binding.cardNameInfoText.setText(depositInfo!!.bankAccountName)
        //订单有效期倒计时
        countDownTimer = object : CountDownTimer(depositInfo!!.orderValidTime * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.downTimeText.setText(Utils.secToTime(millisUntilFinished / 1000))
            }

            override fun onFinish() {
                binding.downTimeText.setText("00:00:00")
            }
        }
        (countDownTimer as CountDownTimer).start()
    }

    fun observeViewModel() {
        // Upload counts as successful only when the head cost field is 0, an image key is present
        // and a file name was picked; only then does the file row become visible and the key get
        // stored.
        OkHttpUploadImgHelper.uploadResult.observe(this, Observer<UploadImgFileRsp> { rsp ->
            LoadingManage.dismissLoading()
            if (rsp != null && rsp.head.cost == 0 && !rsp.body.imageKey.isNullOrEmpty() && !receiptFileName.isNullOrEmpty()) {
                TopToast(this).showSuccess("Upload Success")
                binding.uploadPicLayout.visibility = View.VISIBLE
                receiptImageKey = rsp.body.imageKey
                binding.fileNameText.setText(receiptFileName)
            } else if (!receiptFileName.isNullOrEmpty()) {
                TopToast(this).showError(rsp?.head?.errMsg or "upload fail")
            }
        })

        // LOADING shows the spinner; SUCCESS needs a non-null Boolean payload before it opens
        // DepositSuccessActivity, posts a fresh DateFilterModel to CustomManager.dateFilterLive
        // for its other observers and closes this screen.
        viewModel.getGcashUploadResult().observe(this, Observer { data ->
            when (data.statusType) {
                Status.LOADING -> showLoading(true)
                Status.SUCCESS -> {
                    showLoading(false)
                    (data.payload as Boolean?)?.let {
                        IntentLauncher.with(this).launch(DepositSuccessActivity::class.java)
                        CustomManager.dateFilterLive.postValue(DateFilterModel(0, 0, "", "", false))
                        finish()
                    }
                }
                Status.ERROR -> {
                    showLoading(false)
                    TopToast(this).showError(data.errorText or "Unexpected error")
                }
                else -> {
                }
            }
        })
        // Same pattern for the cancel request: a non-null payload shows a toast, closes the screen
        // and posts a fresh DateFilterModel so observers of dateFilterLive receive a new value.
        viewModel.getCancelResult().observe(this, { data ->
            when (data.statusType) {
                Status.LOADING -> showLoading(true)
                Status.SUCCESS -> {
                    showLoading(false)
                    (data.payload as Boolean?)?.let {
                        TopToast(this).showSuccess("cancel success")
                        finish()
                        CustomManager.dateFilterLive.postValue(DateFilterModel(0, 0, "", "", false))
                    }
                }
                Status.ERROR -> {
                    showLoading(false)
                    TopToast(this).showError(data.errorText or "Unexpected error")
                }
                else -> {
                }
            }
        })
    }


    fun initView() {
        binding.titleBar.leftView.setOnClickListener { finish() };
        // The copy buttons read depositInfo when tapped, which is why wiring them here, before
        // bindDepositInfo has filled it, is fine.
        binding.copyCardNameButton.setOnClickListener {
            val manager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            manager.text = depositInfo!!.bankAccountName
            TopToast(this).showSuccess("Copied Successfully")
        }
        binding.copyCardNumButton.setOnClickListener {
            val manager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            manager.text = depositInfo!!.bankAccountNumber
            TopToast(this).showSuccess("Copied Successfully")
        }
        binding.carrmorImage.setOnClickListener { showUploadDialog() }

        binding.deleteButton.setOnClickListener {
            receiptImageKey = ""
            binding.uploadPicLayout.visibility = View.GONE
        }

        binding.uploadButton.setOnClickListener {
            // An empty or null key means no successful upload is held, either because none has
            // been made or because deleteButton cleared it.
            if (StringUtils.isEmpty(receiptImageKey)) TopToast(this).showError("please upload receipt") else {
                viewModel.uploadGcashReceipt(depositInfo!!.depositRequestId, receiptImageKey!!, binding.refNoEditText.text)
            }
        }
        binding.refNoEditText.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The submit button is enabled only when the reference number is at least 12
            // characters: for example 11 characters disables it and shows errorNotice, and 12
            // enables it and hides the notice.
            override fun afterTextChanged(s: Editable?) {
                var isOk = binding.refNoEditText.text.isNotEmpty()
                if (binding.refNoEditText.text.length < 12) isOk = false
                binding.uploadButton.setEnabled(isOk)
                if (isOk) {
                    binding.uploadButton.delegate.q(resources.getColor(R.color.theme_color))
                    binding.errorNotice.visibility = View.GONE
                } else {
                    binding.uploadButton.delegate.q(ColorUtils.getColor("#85CE9A"))

                    binding.errorNotice.visibility = View.VISIBLE

                }

            }

        })
        binding.bigImage.setOnClickListener { showReceiptDialog() }
        binding.fileNameText.setOnClickListener { showReceiptDialog() }
        binding.cancelButton.setOnClickListener { showCancelDialog() }

        // Lets the scroll view itself take focus before its children, so a touch on it pulls focus
        // away from the reference field; returning false leaves the touch to normal handling, so
        // scrolling still works.
        binding.scrollView.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS;
        binding.scrollView.isFocusable = true;
        binding.scrollView.isFocusableInTouchMode = true;
        binding.scrollView.setOnTouchListener { v, _ ->
            v.requestFocusFromTouch()
            false
        };
        // Moves the clear icon of the reference field 80dp from its right edge.
        setIvclearPadding(binding.refNoEditText.ivClear)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        // Must come after setContentView because it writes into the binding's views and starts the
        // countdown that updates downTimeText.
        bindDepositInfo()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer updates the views of a destroyed activity.
        if (countDownTimer != null) countDownTimer!!.cancel()
    }

    fun setIvclearPadding(ivClear: View) {
        var params: ConstraintLayout.LayoutParams
        // The cast requires the clear icon to sit directly inside a ConstraintLayout; a view with
        // any other parent layout params would throw here.
        params = ivClear.layoutParams as ConstraintLayout.LayoutParams
        params.rightMargin = Dip2PixleUtil.dp2px(this, 80f)
        ivClear.layoutParams = params
    }
}
