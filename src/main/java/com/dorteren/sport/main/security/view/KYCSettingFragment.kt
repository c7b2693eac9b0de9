/*
 * Collects and submits the user's identity details (ID type and number, names, an ID photo, and,
 * when the site requires full registration, a birthday and a head photo), or shows them read-only
 * when the user already has them on file. initView reads site and user state from CustomManager,
 * builds the layout, wires the inputs and sets hasExistingKyc, which makes every picker return
 * early. Every input change calls refreshSubmitState, which enables the title-bar submit view only
 * when all required fields pass. Submitting runs uploadImg, builds an UpdateUserInfoModel from the
 * results and calls vm.updateUserInfo; observeViewModel then handles the server's answer.
 */
package com.dorteren.sport.main.security.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseFragment
import com.dorteren.sport.base.FragmentWrapperActivity
import com.dorteren.sport.databinding.FragmentKycSettingBinding
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.hide
import com.dorteren.sport.extension.viewBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.main.user.model.RecordFiter
import com.dorteren.sport.main.user.view.KycSetingSuccessActivity
import com.dorteren.sport.main.user.view.SelectSingleDatePopu
import com.dorteren.sport.main.user.view.table.RecordFilterAdapter
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.ImgLoadUtil
import com.dorteren.sport.utils.OkHttpUploadImgHelper
import com.dorteren.sport.utils.compressImageToBase64
import com.hl.bean.CardBean
import com.hl.ui.dialog.TopToast
import com.hl.ui.popu.PopuWindowUtils
import com.hl.utils.GlideEngine
import com.`in`.utils.LogUtil
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.UpdateUserInfoModel
import com.tortador.sdklib.net.businese.CustomBussiness
import com.tortador.sdklib.utils.getResColor
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.language.LanguageConfig
import com.luck.picture.lib.listener.OnResultCallbackListener
import io.reactivex.rxjava3.core.Observable
import java.util.Calendar
import org.hl.libary.utils.DateTimeUtil
import org.hl.libary.utils.FileStorageUtil
import org.hl.libary.utils.IntentLauncher
import org.hl.libary.utils.RegexUtils
import org.hl.libary.utils.ext.applyOn
import org.hl.libary.utils.ext.disposedBy
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.onSafeClick
import org.hl.libary.utils.ext.or
import org.hl.libary.utils.ext.show
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Customer Identity Verification
 */
class KYCSettingFragment : BaseFragment(R.layout.fragment_kyc_setting) {
    private val binding by viewBinding(FragmentKycSettingBinding::bind)

    private var idPhotoPath: String = "" // 证件地址
    private var headPhotoPath: String = "" // 头像地址
    /**
     * Written from the upload result on submit and cleared by the delete buttons; the submitted
     * model takes its ID scan key from the upload result directly, not from this field.
     */
    private var idImageKey: String = ""
    private var selectedIdType: RecordFiter? = null
    /**
     * Copied from the site info in initView; stays false when no site info is loaded, so birthday
     * and head photo are then not required.
     */
    private var registrationComplete: Boolean = false
    /**
     * True when the stored user info has a non-empty ID number; it locks the form into display
     * mode.
     */
    private var hasExistingKyc: Boolean = false // 是否存在已认证资料
    /**
     * Created on first access with a factory that asks Injection for the view model, so it is not
     * built until observeViewModel or a submit needs it.
     */
    private val vm by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideCustomerViewModel() })
            .get(CutomerViewModel::class.java)
    }
    /**
     * Each card becomes a RecordFiter whose type is the card id (1 to 12) and whose count is its
     * list position (0 to 11). For example, "Passport" has type 5 and position 4. Code that
     * matches an ID type from the server must compare type, never position.
     */
    private val filterData: List<RecordFiter> by lazy {
        mutableListOf<RecordFiter>().apply {
            addAll(
                listOf(
                    CardBean(1, "UM ID"),
                    CardBean(2, "TIN ID"),
                    CardBean(3, "SSS ID"),
                    CardBean(4, "Driver License"),
                    CardBean(5, "Passport"),
                    CardBean(6, "Voter's ID"),
                    CardBean(7, "Postal ID"),
                    CardBean(8, "Senior Citizen Card"),
                    CardBean(9, "Professional Regulations Commission ID"),
                    CardBean(10, "Barangay Certification (with photo)"),
                    CardBean(11, "Alien Certificate of Registration"),
                    CardBean(12, "Immigrant Certificate of Registration")
                ).mapIndexed { index, card -> RecordFiter(card.id, index, card.name, false) })
        }
    }
    /**
     * Building this adapter at construction reads filterData and so fills the lazy list straight
     * away; showIdTypeDialog later replaces it with a fresh adapter over the same list.
     */
    private var recordFilterAdapter = RecordFilterAdapter(filterData)

    /**
     * Opens a single-date popup whose latest selectable date is today minus 21 years, so only
     * users at least 21 can pick a birthday; the chosen date is shown as MM/dd/yyyy, and initView
     * parses it back in that same pattern on submit.
     */
    private fun showBirthdayPicker() {
        if (hasExistingKyc) return
        val date = Calendar.getInstance().time
        val maxDate = Calendar.getInstance().apply {
            add(Calendar.YEAR, -21)
        }.time
        activity?.let {
            SelectSingleDatePopu().apply {
                show(it, binding.rootView, maxDate = maxDate)
                onDateSelected = { pickedDate ->
                    binding.birthdayField.setTvValue(
                        DateTimeUtil.formatDateTime(
                            pickedDate,
                            "MM/dd/yyyy"
                        )
                    )
                    refreshSubmitState()
                }
            }
        }
    }

    /**
     * Enables or disables the title bar's submit view; every validator returns an empty string for
     * valid input, so "isEmpty()" means the field passes.
     */
    private fun refreshSubmitState() {
        // Birthday and head photo are only required when the site asks for complete registration
        val completeInfo = if (registrationComplete) {
            binding.birthdayField.getInputValue().isNotEmpty() && headPhotoPath.isNotEmpty()
        } else true
        binding.titleBar.rightView.apply {
            // The ID photo, ID number, first and last name, a valid middle name (which may be
            // empty) and an ID type are always needed; completeInfo adds birthday and head photo
            // only in full-registration mode.
            isClickable =
                idPhotoPath.isNotEmpty()
                        && completeInfo
                        && validIdNo(binding.idNumberInput.text).isEmpty()
                        && validFirstName(binding.firstNameInput.text).isEmpty()
                        && validMiddleName(binding.middleNameInput.text).isEmpty()
                        && validLastName(binding.lastNameInput.text).isEmpty()
                        && selectedIdType != null
            // The colour mirrors isClickable, so the user sees orange when submit will react and
            // grey when it will not.
            setTextColor(
                getResColor(
                    if (isClickable) R.color.yellow_ff6533
                    else R.color.gray_b7b7b7
                )
            )
        }
    }

    /**
     * Runs two independent uploads and combines them: the head photo is compressed to Base64 and
     * sent through CustomBussiness.queryWithParams, while the ID photo is uploaded through
     * OkHttpUploadImgHelper.
     */
    private fun uploadImg(): Observable<Pair<String, String>> {
        val headCase = Observable.fromCallable {
            return@fromCallable compressImageToBase64(headPhotoPath)
        }.flatMap {
            CustomBussiness.queryWithParams(it).toObservable()
        }
        val idCase = Observable.fromCallable {
            return@fromCallable OkHttpUploadImgHelper.uploadImage(idPhotoPath)
        }
        // zipWith emits a single pair only after both uploads finish: first is the head-photo
        // query result, used as faceId, and second is the ID image key, used as firstIdScan. If
        // either side fails, the whole stream fails and the submit error handler runs.
        return headCase.zipWith(idCase, { t, u -> Pair(t, u.body.imageKey) })
    }

    /**
     * Both the icon and the text of each photo group route here, so each pair shares one action.
     */
    private fun onClick(v: View) {
        when (v.id) {
            R.id.iv_add, R.id.tv_add ->
                activity?.let {
                    // Opens KYCTakePhotoFragment inside FragmentWrapperActivity with request code
                    // 0; its photo path comes back through onActivityResult with RESULT_OK.
                    AnkoInternals.internalStartActivityForResult(
                        it, FragmentWrapperActivity::class.java, 0,
                        arrayOf("target_fragment" to KYCTakePhotoFragment::class.java.canonicalName)
                    )
                }
            R.id.iv_delete, R.id.tv_delete -> {
                // Clearing the path hides the preview, shows the add group and disables submit
                // again through refreshSubmitState.
                showIdPhoto("")
                idImageKey = ""
            }
        }
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner ties the callback to the view's lifetime, so results
        // arriving after the view is destroyed are dropped.
        vm.improveUserInfoResult.observe(viewLifecycleOwner) { event ->
            event.run {
                when (statusType) {
                    Status.SUCCESS -> {
                        showLoading(false)
                        when {
                            // Success with a payload other than true is still treated as a
                            // failure, since the server did not confirm the update.
                            payload == true -> {
                                // Reloads the cached user info so other screens see the new KYC
                                // data, closes this screen, and opens the success screen.
                                CustomManager.refreshUserInfo()
                                requireActivity().finish()
                                IntentLauncher.with(requireContext()).launch(
                                    KycSetingSuccessActivity::class.java
                                )
                            }
                            else -> TopToast(getActivity()).show("Unexpected Error")
                        }
                    }
                    Status.ERROR -> {
                        showLoading(false)
                        TopToast(getActivity()).show(errorText)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Stores the head photo path and toggles the four head views: an empty path shows the add
     * placeholder, a non-empty path shows the loaded photo and the edit icon.
     */
    private fun showHeadPhoto(path: String) {
        headPhotoPath = path
        if (headPhotoPath.isEmpty()) {
            binding.userHeadImage.hide()
            binding.headEditImage.hide()
            binding.headBackground.show()
            binding.headAddImage.show()
        } else {
            binding.userHeadImage.show()
            binding.headEditImage.show()
            binding.headBackground.hide()
            binding.headAddImage.hide()
            ImgLoadUtil.loadHeadImage(
                context,
                binding.userHeadImage,
                0,
                headPhotoPath,
                30,
                true
            )
        }
        refreshSubmitState()
    }

    /**
     * A null filter clears the selection but leaves the last label shown; refreshSubmitState will
     * still treat the type as missing.
     */
    private fun selectIdType(filter: RecordFiter?) {
        selectedIdType = filter
        selectedIdType?.let {
            binding.idTypeField.setTvValue(it.title)
        }
    }

    /**
     * Stores the ID photo path and switches between the add group and the preview plus delete
     * group; each call re-evaluates the submit state.
     */
    private fun showIdPhoto(path: String) {
        idPhotoPath = path
        if (idPhotoPath.isEmpty()) {
            binding.picImage.hide()
            binding.addGroup.show()
            binding.deleteGroup.hide()
        } else {
            binding.picImage.show()
            ImgLoadUtil.loadImage(context, binding.picImage, 0, idPhotoPath, 8, true)
            binding.addGroup.hide()
            binding.deleteGroup.show()
        }
        refreshSubmitState()
    }

    private fun validFirstName(s: String): String {
        // Input is trimmed before matching, so leading or trailing spaces do not fail the rule.
        return if (RegexUtils.isFirstName(s.trim())) "" else getString(R.string.str_name_rule)
    }

    private fun validLastName(s: String): String {
        return if (RegexUtils.isName(s.trim())) "" else getString(R.string.str_name_rule)
    }

    /**
     * Middle name is optional: only an untrimmed empty string skips the check, so whitespace-only
     * text goes through the last-name rule after trimming.
     */
    private fun validMiddleName(s: String): String {
        return if (s.isEmpty()) "" else validLastName(s)
    }

    private fun validIdNo(s: String): String {
        return if (RegexUtils.isPHId(s.trim())) "" else getString(R.string.str_id_rule)
    }

    /**
     * Offers two sources for the head photo, a camera screen or the album; it does nothing in
     * display mode.
     */
    private fun showPhotoSourceDialog() {
        if (hasExistingKyc) return
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_withdraw_upload_pic, null)
        val popu =
            PopuWindowUtils.showPopu(activity, view, binding.titleBar)
        // 关闭Popup
        view.findViewById<AppCompatImageView>(R.id.iv_close)
            .setOnClickListener { popu.dismiss() }
        // 拍照
        view.findViewById<RelativeLayout>(R.id.rl_camera)
            .setOnClickListener {
                activity?.let {
                    // Uses request code 0 like the ID photo screen, so onActivityResult separates
                    // the two only by result code; a head shot must come back with result code 1
                    // to reach showHeadPhoto.
                    AnkoInternals.internalStartActivityForResult(
                        it, FragmentWrapperActivity::class.java, 0,
                        arrayOf("target_fragment" to TakeHeadShotFragment::class.java.canonicalName)
                    )
                }
                popu.dismiss()
            }
        // 选择照片
        view.findViewById<RelativeLayout>(R.id.rl_photo)
            .setOnClickListener {
                openAlbumPicker()
                popu.dismiss()
            }
    }

    /**
     * Shows the ID type list in a popup anchored to the content layout; it does nothing in display
     * mode.
     */
    fun showIdTypeDialog() {
        if (hasExistingKyc) return
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_record_fiter, null)
        val popu = PopuWindowUtils.showPopu(activity as AppCompatActivity, view, binding.contentLayout)
        // 标题
        view.findViewById<TextView>(R.id.tv_title).run {
            text = "Type of certificate"
        }
        // 关闭Popup
        view.findViewById<ImageView>(R.id.iv_close)
            .setOnClickListener { popu.dismiss() }
        // 列表
        with(view.findViewById<RecyclerView>(R.id.rcyc)) {
            layoutManager = LinearLayoutManager(this@KYCSettingFragment.context, RecyclerView.VERTICAL, false)
            // A new adapter is made on each open, but it wraps the same filterData list, so the
            // selected flag from an earlier pick is still shown.
            recordFilterAdapter = RecordFilterAdapter(filterData)
            adapter = recordFilterAdapter
            recordFilterAdapter
                .setOnItemClickListener { adapter, _, position ->
                    clearSelectedFilters()
                    filterData[position].setSelected(true)
                    selectIdType(filterData[position])
                    popu.dismiss()
                    recordFilterAdapter.notifyDataSetChanged()
                    refreshSubmitState()
                }
        }
    }

    fun clearSelectedFilters() {
        filterData.forEach { it.setSelected(false) }
    }

    /**
     * Opens the gallery for one image with no camera entry; isSingleDirectReturn returns as soon
     * as the image is tapped, and the picked image is compressed into the picture directory first.
     */
    fun openAlbumPicker() {
        val dirPath = FileStorageUtil.getPictureDirPath()
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine()).selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true).isCamera(false).setLanguage(LanguageConfig.ENGLISH)
            .compress(true).minimumCompressSize(1024).compressSavePath(dirPath)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // Only the first result's compressed path is used; an empty result, like a
                    // cancel, leaves the head photo unchanged.
                    if (result.size > 0) {
                        val path = result[0].compressPath
                        LogUtil.error("KYCSettingFragment pic from album $path")
                        showHeadPhoto(path)
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Results without an Intent are ignored. RESULT_OK (which Android defines as -1) carries an ID
     * photo, while the custom result code 1 carries a head photo; both read the path from the
     * "photo" extra and skip empty paths.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val photoDir = data.getStringExtra("photo")
                    LogUtil.error("KYCSettingFragment-onActivityResult-photoDir-$photoDir")
                    if (photoDir.isNotNullOrEmpty()) {
                        showIdPhoto(photoDir ?: "")
                    }
                }
                1 -> {
                    val photoDir = data.getStringExtra("photo")
                    LogUtil.error("KYCSettingFragment-onActivityResult-photoDir-$photoDir")
                    if (photoDir.isNotNullOrEmpty()) {
                        showHeadPhoto(photoDir ?: "")
                    }
                }
            }
        }
    }

    /**
     * Order matters here: layout and mode flags are set first, listeners are wired next, display
     * mode then fills and locks the fields, and refreshSubmitState runs last so the submit view's
     * final clickable state is set after its click handler is attached.
     */
    private fun initView() {
        val siteInfo = CustomManager.siteInfoLive.value
        if (siteInfo != null) {
            registrationComplete = siteInfo.completeRegis
            if (!registrationComplete) {
                // Without full registration the content layout is rebuilt in a fixed order, then
                // the head photo and birthday views are hidden below.
                binding.contentLayout.removeAllViews()
                binding.contentLayout.addView(binding.addPhotoLayout)
                binding.contentLayout.addView(binding.idTypeField)
                binding.contentLayout.addView(binding.frontIdLayout)
                binding.contentLayout.addView(binding.picNoteText)
                binding.contentLayout.addView(binding.idNumberInput)
                binding.contentLayout.addView(binding.firstNameInput)
                binding.contentLayout.addView(binding.middleNameInput)
                binding.contentLayout.addView(binding.lastNameInput)
                binding.contentLayout.addView(binding.birthdayField)
                binding.contentLayout.addView(binding.fieldNoteText)
            }
            binding.addPhotoLayout.visibility = if (registrationComplete) View.VISIBLE else View.GONE
            binding.birthdayField.visibility = if (registrationComplete) View.VISIBLE else View.GONE
        }
        val getUserInfoByLoginNameRsp = CustomManager.userInfo
        if (getUserInfoByLoginNameRsp != null) {
            // Any stored ID number counts as existing KYC, whatever the other stored fields hold.
            hasExistingKyc = getUserInfoByLoginNameRsp.getFirstNoType().isNotNullOrEmpty()
        }
        binding.titleBar.apply {
            initTitleBarEvent(this)
            rightView.onSafeClick {
                showLoading(true)
                // The click shows the loading view before the uploads; both the success path
                // (through observeViewModel) and the error handler below hide it again.
                uploadImg().applyOn().subscribe({
                    LogUtil.error("onNext ${it.first}   ${it.second}")
                    idImageKey = it.second
                    val updateUserInfoModel = UpdateUserInfoModel().apply {
                        firstName = binding.firstNameInput.text.trim()
                        middleName = binding.middleNameInput.text.trim()
                        lastName = binding.lastNameInput.text.trim()
                        firstIdScan = it.second
                        firstIdNo = binding.idNumberInput.text.trim()
                        // Falls back to type 1 if no ID type is selected, although
                        // refreshSubmitState already requires one before submit is enabled.
                        firstIdType = selectedIdType?.type.or(1).toString()
                        // The birthday is entered as MM/dd/yyyy and sent as yyyy-MM-dd.
                        birthDay = (
                            DateTimeUtil.formatDateTime(
                                DateTimeUtil.parseDate(
                                    binding.birthdayField.getInputValue(),
                                    "MM/dd/yyyy"
                                ),
                                "yyyy-MM-dd"
                            )
                        )
                        faceId = it.first
                    }
                    vm.updateUserInfo(updateUserInfoModel)
                }, {
                    showLoading(false)
                    LogUtil.error("onError ${it.message}")
                    TopToast(this@KYCSettingFragment.context).show(it.message)
                }).disposedBy(disposables)
            }
        }
        binding.run {
            arrayOf(
                addImage,
                addText,
                deleteImage,
                deleteText
            ).forEach { v -> v.onSafeClick { onClick(it) } }
            // Every text change in the four inputs re-runs the full submit check, so the button
            // state always matches the current text.
            listOf(idNumberInput, firstNameInput, middleNameInput, lastNameInput).forEach { edit ->
                edit.etEdit.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        refreshSubmitState()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
            }
            // The same validators are given to each field so the field itself can show the rule
            // message, while refreshSubmitState uses them only for the pass/fail result.
            idNumberInput.validator = ::validIdNo
            firstNameInput.validator = ::validFirstName
            middleNameInput.validator = ::validMiddleName
            lastNameInput.validator = ::validLastName
            idTypeField.onSafeClick { showIdTypeDialog() }
            birthdayField.onSafeClick { showBirthdayPicker() }
            addPhotoLayout.onSafeClick { showPhotoSourceDialog() }
        }
        // Display mode: the submit view is hidden and the stored values are shown; the pickers
        // already return early because hasExistingKyc is true.
        if (hasExistingKyc) {
            binding.titleBar.rightView.hide()
            val getUserInfoByLoginNameRsp = CustomManager.userInfo
            if (getUserInfoByLoginNameRsp != null) {
                binding.run {
                    firstNameInput.etEdit.setText(getUserInfoByLoginNameRsp.getFirstName())
                    if (getUserInfoByLoginNameRsp.getMiddleName().isNotNullOrEmpty()) {
                        middleNameInput.etEdit.setText(getUserInfoByLoginNameRsp.getMiddleName())
                    }
                    lastNameInput.etEdit.setText(getUserInfoByLoginNameRsp.getLastName())
                    idNumberInput.etEdit.setText(getUserInfoByLoginNameRsp.getFirstNoType())
                    // The stored ID type is matched against each card's type as text; an unknown
                    // value gives an empty label.
                    val filterIdType =
                        filterData.firstOrNull { it.type.toString() == getUserInfoByLoginNameRsp.getFirstIdType() }
                    idTypeField.setTvValue(filterIdType?.title ?: "")
                    idTypeField.setDisable(false)
                    if (getUserInfoByLoginNameRsp.getBirthday().isNotNullOrEmpty()) {
                        // Stored birthdays use yyyy-MM-dd and are shown as MM/dd/yyyy, the same
                        // form the picker produces.
                        birthdayField.setTvValue(
                            DateTimeUtil.formatDateTime(
                                DateTimeUtil.parseDate(getUserInfoByLoginNameRsp.getBirthday(), "yyyy-MM-dd"),
                                "MM/dd/yyyy"
                            )
                        )
                    }
                    birthdayField.setDisable(false)
                    addGroup.hide()
                    addGroup.hide()
                    // The stored ID scan is loaded into the preview with an error placeholder, not
                    // through showIdPhoto, so idPhotoPath stays empty.
                    ImgLoadUtil.loadImage(
                        context,
                        picImage,
                        R.drawable.image_error_bg,
                        getUserInfoByLoginNameRsp.getFirstIdScan(),
                        8,
                        true
                    )
                    picNoteText.hide()
                    fieldNoteText.hide()
                    ImgLoadUtil.loadHeadImage(
                        context,
                        userHeadImage,
                        0,
                        getUserInfoByLoginNameRsp.getAvatar(),
                        30,
                        true
                    )
                    headAddImage.hide()
                    headBackground.hide()
                    headEditImage.hide()
                    // The four text inputs are switched to non-editable through setInputEnabled.
                    listOf(idNumberInput, firstNameInput, middleNameInput, lastNameInput).forEach { edit ->
                        edit.setInputEnabled(false, true)
                    }
                }
            }
        }
        refreshSubmitState()
    }

    companion object {
        /**
         * A null context does nothing. An Activity starts the wrapper for a result with request
         * code 0; any other context cannot receive results, so it uses a plain start.
         */
        fun launch(context: Context?) {
            if (context == null) return
            if (context is Activity) {
                AnkoInternals.internalStartActivityForResult(
                    context, FragmentWrapperActivity::class.java, 0,
                    arrayOf("target_fragment" to KYCSettingFragment::class.java.canonicalName)
                )
            } else {
                AnkoInternals.internalStartActivity(
                    context, FragmentWrapperActivity::class.java,
                    arrayOf("target_fragment" to KYCSettingFragment::class.java.canonicalName)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before observeViewModel; both depend on the view being created, since they
        // use binding and viewLifecycleOwner.
        initView()
        observeViewModel()
    }

    /**
     * Returns whichever adapter is current, which is the one made by the last showIdTypeDialog
     * call.
     */
    fun getRecordFilterAdapter(): RecordFilterAdapter = this.recordFilterAdapter

    fun setRecordFilterAdapter(adapter: RecordFilterAdapter) {
        // Replaces the current adapter reference; the next showIdTypeDialog call replaces it again
        // with a new one.
        this.recordFilterAdapter = adapter
    }
}
