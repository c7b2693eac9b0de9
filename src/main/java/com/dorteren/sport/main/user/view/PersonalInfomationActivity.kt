/*
 * Shows the signed-in user's profile and lets them fill in the fields still empty, then submits
 * the result to the server once. onCreate fills the ID-type list, builds the screen from
 * CustomManager.userInfo and then subscribes to three live streams: image upload results, the view
 * model's update result and user-info refreshes. Values the server already holds are shown
 * read-only, and only empty fields get picker or upload click handlers. Submission runs
 * validateInput, then a confirmation dialog, then submitInfo, then viewModel.improveUserInfo. A
 * success triggers a user-info refresh, and that emission reruns initView so the newly stored
 * values become read-only.
 */
package com.dorteren.sport.main.user.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityPersonalInfomationBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.main.user.model.CountryUtils
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.ImgLoadUtil
import com.dorteren.sport.utils.OkHttpUploadImgHelper
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.hl.bean.CardBean
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.CustomPickDialog
import com.hl.ui.dialog.DataPickDialog
import com.hl.ui.dialog.MessageDialog
import com.hl.ui.dialog.TopToast
import com.hl.utils.GlideEngine
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.UpdateUserInfoModel
import com.tortador.sdklib.net.bgresponse.UploadImgFileRsp
import com.tortador.sdklib.net.response.GetUserInfoByLoginNameRsp
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.language.LanguageConfig
import com.luck.picture.lib.listener.OnResultCallbackListener

import org.hl.libary.base.BaseDialog
import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.BitmapImgUtils
import org.hl.libary.utils.DateTimeUtil
import org.hl.libary.utils.FileStorageUtil
import org.hl.libary.utils.StringUtils.isEmpty
import org.hl.libary.utils.ext.or

class PersonalInfomationActivity : BaseActivity() {
    /**
     * Province picked during this session. onCityClick uses it as the key into cityMap and does
     * nothing while it is empty.
     */
    var selectedProvince: String? = null
    /**
     * Image keys returned by a successful upload, one per ID slot and null until then. submitInfo
     * copies each into the model only when that slot's ID-type row has input.
     */
    private var firstIdScanKey: String? = null
    private var secondIdScanKey: String? = null
    /**
     * String form of the picked CardBean id. For example, picking "Passport" stores "5".
     */
    private var firstIdTypeCode: String? = null
    private var secondIdTypeCode: String? = null

    //key为省名，value为该省包含的所有城市
    var cityMap: Map<String, List<String>> = mutableMapOf()

    //省份选择列表
    var provinces: MutableList<CardBean> = mutableListOf()
    /**
     * Filled by initIdTypes with ids 1 to 12 in order, so id n sits at index n-1. initView relies
     * on this when it maps a stored type code back to a display name.
     */
    var idTypes: MutableList<CardBean> = mutableListOf()

    //region vm
    private val viewModel: CutomerViewModel by lazy {
        // The factory lambda builds the view model through Injection. ViewModelProvider hands back
        // the same instance for as long as this activity's ViewModel store lives.
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideCutomerViewModel() })
            .get(CutomerViewModel::class.java)
    }
    //endregion

    //region binding

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // Inflated on first access, which is setContentView in onCreate. Every later access reuses
        // the same binding, and the NONE mode skips locking.
        ActivityPersonalInfomationBinding.inflate(layoutInflater)
    }

    //endregion


    // 动态权限申请
    private val permissions = arrayOf(
        Manifest.permission.CAMERA
    )

    //回调中常量
    private val requestCode = 1

    /**
     * Shown by validateInput when the first or last name row is empty.
     */
    var submitFailTip: String = "Submission Failed!Please submit complete information."

    //region livedata
    fun bindObservers() {
        // uploadResult is shared by both ID slots. The response's position field tells which slot
        // the key belongs to.
        OkHttpUploadImgHelper.uploadResult.observe(this) {
            onUploadImageResult(it)
        }
        viewModel.improveInfoResult.observe(this) {
            onUpdateResult(it)
        }
        CustomManager.userInfoLive.observe(this) {
            onUserInfoLoaded(it)
        }
    }
    //endregion

    private fun onUploadImageResult(rsp: UploadImgFileRsp?) {
        LoadingManage.dismiss()
        if (rsp != null && rsp.head.cost == 0) {
            TopToast(this).showSuccess("Upload Success")

            //模型字段赋值
            if (rsp.position == 1) {
                firstIdScanKey = rsp.body.imageKey
            } else {
                secondIdScanKey = rsp.body.imageKey
            }
        }
    }

    /**
     * Maps the view model's ResponseData state onto the loading indicator and toasts. On SUCCESS
     * the payload is read as a nullable Boolean, and a null payload skips both the toast and the
     * refresh.
     */
    private fun onUpdateResult(data: ResponseData<*>) {
        when (data.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                (data.payload as Boolean?)?.let {
                    TopToast(this).showSuccess("Modify success")
                    // This loading indicator stays up until onUserInfoLoaded dismisses it when the
                    // refreshed user info arrives.
                    LoadingManage.show(this)
                    //请求用户信息接口
                    CustomManager.refreshUserInfo()
                }
            }

            Status.ERROR -> {
                showLoading(false)
                TopToast(this).showError(data.errorText.or("Unexpected error"))
            }

            else -> {}
        }
    }

    /**
     * Runs on every userInfo emission, including the one requested after a successful update. It
     * rebuilds the screen from CustomManager.userInfo, so fields the server now holds are shown
     * read-only.
     */
    private fun onUserInfoLoaded(rsp: GetUserInfoByLoginNameRsp?) {
        LoadingManage.dismiss()
        initView()
    }

    /**
     * The province list is built on the first click: one CardBean with id 0 per key of the map
     * from CountryUtils.loadCities, and later clicks reuse it. If the map is empty, provinces
     * stays empty and each click loads it again. The picked name is saved to selectedProvince
     * before it is shown, so the city picker follows the latest choice.
     */
    private fun onProvinceClick(view: View) {
        if (provinces.isEmpty()) {
            cityMap = CountryUtils.loadCities(this)
            for (key in cityMap.keys) {
                provinces.add(CardBean(0, key))
            }
        }

        CustomPickDialog(
            this, provinces, 4,
            OnOptionsSelectListener { options1, option2, options3, v: View? ->
                selectedProvince = provinces.get(options1).name
                binding.itemProvince.setSelectText(true, selectedProvince)
            }).showDialog()
    }

    /**
     * Rebuilds the city list on every click from cityMap for the selected province. A province
     * missing from the map gives an empty list, and the dialog still opens. Nothing happens until
     * a province has been picked on this screen.
     */
    private fun onCityClick(view: View) {
        if (!isEmpty(selectedProvince)) {
            val cities: MutableList<CardBean> = java.util.ArrayList<CardBean>()
            val list = cityMap.get(selectedProvince)
            if (list != null && list.size > 0) {
                for (city in list) {
                    cities.add(CardBean(0, city))
                }
            }
            CustomPickDialog(
                this, cities, 4,
                OnOptionsSelectListener { options1, option2, options3, v: View? ->
                    binding.itemCity.setSelectText(true, cities.get(options1).name)
                }).showDialog()
        }
    }

    /**
     * The list is rebuilt on each click. Only the picked name, not its id, reaches the row and
     * later model.occupation.
     */
    private fun onOccupationClick(view: View) {
        val professions: MutableList<CardBean> = mutableListOf()
        professions.add(CardBean(0, "Accounting/Finance"))
        professions.add(CardBean(1, "Admin/Human Resources"))
        professions.add(CardBean(2, "Arts/Media/Communications"))
        professions.add(CardBean(3, "Building/Construction"))
        professions.add(CardBean(4, "Computer/Information Technology"))
        professions.add(CardBean(5, "Engineering"))
        professions.add(CardBean(6, "Education/Training"))
        professions.add(CardBean(7, "Healthcare"))
        professions.add(CardBean(8, "Hotel/Restaurant"))
        professions.add(CardBean(9, "Sales/Marketing"))
        professions.add(CardBean(10, "Services"))
        professions.add(CardBean(11, "Sciences"))
        professions.add(CardBean(12, "Others"))
        CustomPickDialog(
            this, professions, 4,
            OnOptionsSelectListener { options1, option2, options3, v: View? ->
                onOccupationSelected(professions, options1, option2, options3, v)
            }).showDialog()
    }

    /**
     * options1 is the index into the same list that was shown, so professions.get(options1) is the
     * picked entry.
     */
    private fun onOccupationSelected(
        professions: MutableList<CardBean>, options1: Int, option2: Int,
        options3: Int, v: View?
    ) {
        binding.itemPfrofession.setSelectText(true, professions.get(options1).name)
    }

    /**
     * As with occupations, the displayed name is what submitInfo sends as sourceOfIncome.
     */
    private fun onIncomeSourceClick(view: View) {
        val sourceOfIncomes: MutableList<CardBean> = mutableListOf()
        sourceOfIncomes.add(CardBean(0, "Business"))
        sourceOfIncomes.add(CardBean(1, "Capital Gain"))
        sourceOfIncomes.add(CardBean(2, "Interest/Dividend"))
        sourceOfIncomes.add(CardBean(3, "Non-Capital Asset"))
        sourceOfIncomes.add(CardBean(4, "Retirement"))
        sourceOfIncomes.add(CardBean(5, "Rent/Royalty/Licensing"))
        sourceOfIncomes.add(CardBean(6, "Salary/Wages"))
        sourceOfIncomes.add(CardBean(7, "Others"))
        CustomPickDialog(
            this, sourceOfIncomes, 4,
            OnOptionsSelectListener { options1, option2, options3, v: View? ->
                onIncomeSourceSelected(sourceOfIncomes, options1, option2, options3, v)
            }).showDialog()
    }

    private fun onIncomeSourceSelected(
        sourceOfIncomes: MutableList<CardBean>,
        options1: Int,
        option2: Int,
        options3: Int,
        v: View?
    ) {
        binding.itemSource.setSelectText(true, sourceOfIncomes.get(options1).name)
    }

    /**
     * Toggles the ID section between VISIBLE and GONE. GONE also frees the section's layout space.
     */
    private fun onToggleIdentifyInfo(view: View) {
        if (binding.llIdentifyInfo.visibility == View.VISIBLE) {
            binding.llIdentifyInfo.visibility = View.GONE
        } else {
            binding.llIdentifyInfo.visibility = View.VISIBLE
        }
    }

    /**
     * Both ID pickers draw from the same idTypes list, so the same type can be chosen for both
     * slots.
     */
    private fun onFirstIdTypeClick(view: View) {
        CustomPickDialog(
            this, idTypes, 4,
            OnOptionsSelectListener { options1, option2, options3, v: View? ->
                onFirstIdTypeSelected(options1, option2, options3, v)
            }).showDialog()
    }

    /**
     * Stores the type code for submitInfo and shows the name. The code is the list id, not the
     * index: index 0 gives "1".
     */
    private fun onFirstIdTypeSelected(options1: Int, option2: Int, options3: Int, v: View?) {
        firstIdTypeCode = idTypes[options1].id.toString()
        binding.itemIdType1.setSelectText(true, idTypes[options1].name)
    }

    private fun onSecondIdTypeClick(view: View) {
        CustomPickDialog(
            this, idTypes, 4,
            OnOptionsSelectListener { options1, option2, options3, v: View? ->
                onSecondIdTypeSelected(options1, option2, options3, v)
            }).showDialog()
    }

    private fun onSecondIdTypeSelected(options1: Int, option2: Int, options3: Int, v: View?) {
        secondIdTypeCode = idTypes[options1].id.toString()
        binding.itemIdType2.setSelectText(true, idTypes[options1].name)
    }

    /**
     * Passes slot 1's preview views and position 1. The upload response echoes that position,
     * which routes its key to firstIdScanKey.
     */
    private fun onFirstIdUploadClick(view: View) {
        val imgInfoRl = binding.rlUpdateId1
        val tvUpload = binding.tvUpload1
        val img = binding.ivId1
        val delete = binding.tvDelete1
        showIdPic(imgInfoRl, tvUpload, img, delete, 1)
    }

    /**
     * Same as slot 1 with position 2, whose response lands in secondIdScanKey.
     */
    private fun onSecondIdUploadClick(view: View) {
        val imgInfoRl = binding.rlUpdateId2
        val tvUpload = binding.tvUpload2
        val img = binding.ivId2
        val delete = binding.tvDelete2
        showIdPic(imgInfoRl, tvUpload, img, delete, 2)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Submits through validateInput, so the title bar "Done" goes through both the name check and
     * the confirmation dialog.
     */
    private fun onSubmitClick(view: View) {
        validateInput()
    }

    /**
     * Acts only while camera permission is not granted: it starts the system permission request
     * with requestCode and closes this screen right away.
     */
    private fun onRequestCameraPermission(view: View) {
        if (ContextCompat.checkSelfPermission(
                this,
                permissions[0]
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, permissions, requestCode)
            finish()
        }
    }

    /**
     * The "Male" or "Female" text set here is what submitInfo later turns into "M" or "F".
     */
    private fun onGenderClick(view: View) {
        val genders: MutableList<CardBean> = mutableListOf()
        genders.add(CardBean(0, "Male"))
        genders.add(CardBean(1, "Female"))
        CustomPickDialog(
            this, genders, 2,
            OnOptionsSelectListener { options1, option2, options3, v: View? ->
                binding.itemGender.setSelectText(true, genders.get(options1).name)
            }
        ).showDialog()
    }

    /**
     * The picked date is stored as yyyy-MM-dd text, which submitInfo sends unchanged as birthDay.
     */
    private fun onBirthdayClick(view: View) {
        DataPickDialog(
            this,
            5
        ) { date, v ->
            binding.itemBirthday.setSelectText(
                true,
                DateTimeUtil.formatDateTime(date, "yyyy-MM-dd")
            )
        }.show()
    }

    /**
     * Hides the preview block and brings back the upload prompt. The stored scan key for that slot
     * is left as it is.
     */
    private fun resetUploadPlaceholder(imgInfoRl: RelativeLayout, tvUpload: TextView, view: View) {
        imgInfoRl.visibility = View.GONE
        tvUpload.visibility = View.VISIBLE
    }

    /**
     * Returns true as soon as the confirmation dialog is shown, not after submission, and false
     * when the first or last name is empty. Only the dialog's confirm button calls submitInfo;
     * cancel closes without submitting.
     */
    fun validateInput(): Boolean {
        if (isEmpty(binding.itemFirtName.itemContent) || isEmpty(binding.itemLastName.itemContent)) {
            TopToast(this).showError(submitFailTip)
        } else {
            MessageDialog.Builder(this)
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                        submitInfo()
                    }
                })
                .setCancel("No")
                .setConfirm("Yes")
                .setTitle("Reminder")
                .setMessage("The information can no longer be modified after submission, are you sure to submit\uff1f")
                .show()
            return true
        }
        return false
    }

    /**
     * Opens the gallery for a single compressed image, with the camera option hidden. A pick shows
     * a local preview decoded at about 130 by 100 dp, shows a loading indicator and starts an
     * async upload tagged with position. The result comes back through the uploadResult observer,
     * not through this callback.
     */
    fun showIdPic(
        imgInfoRl: RelativeLayout,
        tvUpload: TextView,
        img: ImageView,
        delete: TextView,
        position: Int
    ) {
        val fileDir: String? = FileStorageUtil.getPictureDirPath()
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .isCamera(false)
            .setLanguage(LanguageConfig.ENGLISH)
            .compress(true)
            .minimumCompressSize(1024)
            .compressSavePath(fileDir)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: List<LocalMedia?>) {
                    // An empty result list leaves the screen unchanged.
                    if (result.size > 0) {
                        // compressPath is used because compress(true) is set; that compressed file
                        // is what gets previewed and uploaded.
                        val compressImgPath = result[0]!!.compressPath

                        //本地持界面图片显示
                        imgInfoRl.visibility = View.VISIBLE
                        tvUpload.visibility = View.GONE
                        img.setImageBitmap(
                            BitmapImgUtils.getBitmapFromFile(
                                compressImgPath,
                                Dip2PixleUtil.dp2px(this@PersonalInfomationActivity, 130f),
                                Dip2PixleUtil.dp2px(this@PersonalInfomationActivity, 100f)
                            )
                        )

                        //region upload
                        LoadingManage.show(this@PersonalInfomationActivity)
                        OkHttpUploadImgHelper.postImageAsync(compressImgPath, position)
                        //endregion


                        //region delete
                        delete.setOnClickListener { view ->
                            resetUploadPlaceholder(
                                imgInfoRl, tvUpload, view
                            )
                        }
                        //endregion
                    }
                }

                // Cancelling the picker leaves the slot and its stored key unchanged.
                override fun onCancel() {
                }
            })
    }

    /**
     * Copies each row into the model only when its isInputValid check passes, so unfilled rows
     * stay at UpdateUserInfoModel's defaults. Rows shown read-only from the server go through the
     * same check.
     */
    fun submitInfo() {
        val model = UpdateUserInfoModel()
        if (binding.itemFirtName.isInputValid()) {
            model.firstName = binding.itemFirtName.itemContent
        }
        if (binding.itemMiddleName.isInputValid()) {
            model.middleName = binding.itemMiddleName.itemContent
        }
        if (binding.itemLastName.isInputValid()) {
            model.lastName = binding.itemLastName.itemContent
        }
        if (binding.itemEmail.isInputValid()) {
            model.email = binding.itemEmail.itemContent
        }

        if (binding.itemGender.isInputValid()) {
            // Any gender text other than "Male", such as "Female", is sent as "F".
            if (binding.itemGender.itemContent == "Male") {
                model.gender = "M"
            } else {
                model.gender = "F"
            }
        }

        if (binding.itemBirthday.isInputValid()) {
            model.birthDay = binding.itemBirthday.itemContent
        }
        if (binding.itemProvince.isInputValid()) {
            model.province = binding.itemProvince.itemContent
        }
        if (binding.itemCity.isInputValid()) {
            model.city = binding.itemCity.itemContent
        }
        if (binding.itemZipcode.isInputValid()) {
            model.postalCode = binding.itemZipcode.itemContent
        }
        if (binding.itemStreet.isInputValid()) {
            model.address = binding.itemStreet.itemContent
        }
        if (binding.itemPfrofession.isInputValid()) {
            model.occupation = binding.itemPfrofession.itemContent
        }
        if (binding.itemSource.isInputValid()) {
            model.sourceOfIncome = binding.itemSource.itemContent
        }

        // Each ID slot is gated only on its type row. The ID number and scan key are copied
        // without their own checks, so a slot whose upload never succeeded sends a null scan key.
        if (binding.itemIdType1.isInputValid()) {
            model.firstIdType = firstIdTypeCode
            model.firstIdNo = binding.itemIdNo1.itemContent
            model.firstIdScan = firstIdScanKey
        }
        if (binding.itemIdType2.isInputValid()) {
            model.secondIdType = secondIdTypeCode
            model.secondIdNo = binding.itemIdNo2.itemContent
            model.secondIdScan = secondIdScanKey
        }
        viewModel.improveUserInfo(model)
    }

    /**
     * Creates a fresh list on every call. The ids run 1 to 12 so that id minus 1 is the list
     * index: a stored code "4" maps to idTypes[3], "Driver License".
     */
    fun initIdTypes() {
        idTypes = mutableListOf()
        idTypes.add(CardBean(1, "UM ID"))
        idTypes.add(CardBean(2, "TIN ID"))
        idTypes.add(CardBean(3, "SSS ID"))
        idTypes.add(CardBean(4, "Driver License"))
        idTypes.add(CardBean(5, "Passport"))
        idTypes.add(CardBean(6, "Voter's ID"))
        idTypes.add(CardBean(7, "Postal ID"))
        idTypes.add(CardBean(8, "Senior Citizen Card"))
        idTypes.add(CardBean(9, "Professional Regulations Commission ID"))
        idTypes.add(CardBean(10, "Barangay Certification (with photo)"))
        idTypes.add(CardBean(11, "Alien Certificate of Registration"))
        idTypes.add(CardBean(12, "Immigrant Certificate of Registration"))
    }

    /**
     * Runs from onCreate and again on every userInfo emission. CustomManager.userInfo must be
     * non-null here, or the first !! throws. Name, email, postal code and street come from the
     * stored info through setTitle. Every other field is either shown read-only, when the server
     * holds a value, or given a click handler, when it is empty.
     */
    fun initView() {
        binding.titleBar.setRightTitle("Done")
        binding.titleBar.leftView.setOnClickListener { view ->
            onBackClick(view)
        }
        binding.titleBar.rightView.setOnClickListener { view ->
            onSubmitClick(view)
        }
        binding.llHead.setOnClickListener { v -> onRequestCameraPermission(v) }

        //region set default
        val info = CustomManager.userInfo
        binding.itemBirthday.setDesc(
                getString(R.string.person_detail_birthday_limit))
        binding.itemLastName.setTitle(info!!.lastName)
        binding.itemFirtName.setTitle(info.firstName)
        binding.itemEmail.setTitle(info.email)
        binding.itemZipcode.setTitle(info.postalCode)
        binding.itemStreet.setTitle(info.address)
        binding.itemMiddleName.setTitle(info.middleName)
        // A stored first scan makes the whole slot read-only. The type name comes from the stored
        // code minus 1, for example "5" gives index 4, "Passport". The delete control is hidden,
        // and the image loads from the stored scan with a placeholder drawable.
        if (!isEmpty(CustomManager.userInfo!!.firstIdScan)) {
            binding.itemIdType1.setSelectText(false, idTypes[info.firstIdType.toInt() - 1].name)
            binding.itemIdNo1.setTitle(info.firstNoType)
            binding.rlUpdateId1.visibility = View.VISIBLE
            binding.tvUpload1.visibility = View.GONE
            binding.tvDelete1.visibility = View.GONE
            ImgLoadUtil.loadUrl(
                this, binding.ivId1,
                R.mipmap.bgo_deposit_bdo,
                CustomManager.userInfo!!.firstIdScan
            )
        }
        // Same rule for the second slot, using secondIdType and secondIdScan.
        if (!isEmpty(CustomManager.userInfo!!.secondIdScan)) {
            binding.itemIdType2.setSelectText(false, idTypes[info.secondIdType.toInt() - 1].name)
            binding.itemIdNo2.setTitle(info.secondNoType)
            binding.tvUpload2.visibility = View.GONE
            binding.rlUpdateId2.visibility = View.VISIBLE
            binding.tvDelete2.visibility = View.GONE
            ImgLoadUtil.loadUrl(
                this, binding.ivId2,
                R.mipmap.bgo_deposit_bdo,
                CustomManager.userInfo!!.secondIdScan
            )
        }

        // An empty gender shows the select control and opens the gender picker. A stored "M" shows
        // Male, and any other stored value shows Female.
        if (isEmpty(info.gender)) {
            binding.itemGender.tvSelct!!.visibility = View.VISIBLE
            binding.itemGender.tvSelct.setOnClickListener { view ->
                onGenderClick(view)
            }
        } else {
            if (info.gender == "M") {
                binding.itemGender.setSelectText(false, "Male")
            } else {
                binding.itemGender.setSelectText(false, "Female")
            }
        }
        if (isEmpty(info.birthday)) {
            binding.itemBirthday.tvSelct.setOnClickListener { view ->
                onBirthdayClick(view)
            }
        } else {
            binding.itemBirthday.setSelectText(false, info.birthday)
        }
        // Province and city attach their handlers to the whole row, while the other pickers use
        // the row's tvSelct control.
        if (isEmpty(info.province)) {
            binding.itemProvince.setOnClickListener { view ->
                onProvinceClick(view)
            }
        } else {
            binding.itemProvince.setTitle(info.province)
        }
        if (isEmpty(info.city)) {
            binding.itemCity.setOnClickListener { view ->
                onCityClick(
                    view
                )
            }
        } else {
            binding.itemCity.setTitle(info.city)
        }
        if (isEmpty(info.occupation)) {
            binding.itemPfrofession.tvSelct.setOnClickListener { view ->
                onOccupationClick(view)
            }
        } else {
            binding.itemPfrofession.setTitle(CustomManager.userInfo!!.occupation)
        }
        if (isEmpty(info.sourceOfIncome)) {
            binding.itemSource.tvSelct.setOnClickListener { view ->
                onIncomeSourceClick(view)
            }
        } else {
            binding.itemSource.setTitle(info.sourceOfIncome)
        }

        // The arrow toggle is set on every run, whatever the stored values are.
        binding.ivDownArror.setOnClickListener { view ->
            onToggleIdentifyInfo(view)
        }

        //region id info
        if (isEmpty(CustomManager.userInfo!!.firstIdType)) {
            binding.itemIdType1.tvSelct.setOnClickListener { v -> onFirstIdTypeClick(v) }
        }
        if (isEmpty(CustomManager.userInfo!!.secondIdType)) {
            binding.itemIdType2.tvSelct.setOnClickListener { v -> onSecondIdTypeClick(v) }
        }
        if (isEmpty(CustomManager.userInfo!!.firstIdScan)) {
            binding.tvUpload1.setOnClickListener { view ->
                onFirstIdUploadClick(view)
            }
        }
        if (isEmpty(CustomManager.userInfo!!.secondIdScan)) {
            binding.tvUpload2.setOnClickListener { view ->
                onSecondIdUploadClick(view)
            }
        }
        //endregion
        //endregion
    }

    /**
     * Order matters: setContentView inflates the binding first, initIdTypes must fill the list
     * before initView indexes it, and observers are bound last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initIdTypes()
        initView()
        bindObservers()
    }
}
