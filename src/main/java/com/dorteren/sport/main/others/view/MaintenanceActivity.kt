/*
 * Shows the maintenance screen and leaves it once maintenance ends. initView draws the image for
 * the APH5 entry of the cached Constant.maintenanceStatus and starts a loading animation.
 * observeMaintenanceStatus then reacts to later status posts on LiveEventBus. While maintenance
 * continues, each post reloads the image; once it ends, activities above MainActivity are closed
 * and home is opened. Back finishes all activities, and onDestroy clears the animation.
 */
package com.dorteren.sport.main.others.view

import android.os.Bundle
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityMaintenanceBinding
import com.dorteren.sport.main.MainActivity
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.utils.ImgLoadUtil
import com.hl.utils.UIUtils
import com.tortador.sdklib.net.bgresponse.MaintenanceStatus
import com.tortador.sdklib.utils.ActivityStackManager
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.LazyThreadSafetyMode
import org.hl.libary.utils.ext.isNotNullOrEmpty

class MaintenanceActivity : BaseActivity() {

    private val binding: ActivityMaintenanceBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMaintenanceBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding?.root)
        initView()
        observeMaintenanceStatus()
    }

    fun observeMaintenanceStatus() {
        // Passing this activity as lifecycle owner ties the observer to it, so it receives posts
        // only while the activity is active and stops when it is destroyed.
        LiveEventBus.get<MaintenanceStatus>(Constant.statusMaintenanceKey, MaintenanceStatus::class.java).observe(this) {

            if (it.isSiteMaintenance) {
                it.MAINTENANCE_IMG.forEach {
                    // The mc code is compared after uppercasing, so "aph5" also matches; each
                    // matching entry loads into the same ImageView.
                    when (it.mc.uppercase()) {
                        "APH5" -> {
                            // A null or empty img is passed as an empty string, with
                            // image_error_bg given as the error drawable.
                            ImgLoadUtil.loadImageWithError(this, binding.ivMaintain, R.drawable.image_error_bg, if (it.img.isNotNullOrEmpty()) it.img else "")
                        }
                        else -> {}
                    }
                }
            } else if (!it.isSiteMaintenance) {

                val currentActivity = ActivityStackManager.getInstance().currentActivity()
                // This check keeps a status post from navigating away when another activity is on
                // top of this one.
                if (currentActivity is MaintenanceActivity) {
                    ActivityStackManager.getInstance().finishActivitiesAbove(MainActivity::class.java, true)
                    EntryUtil.openHome()
                }

            }


        }
    }

    fun initView() {
        // When no status has been cached yet, nothing is loaded here, and the image stays as the
        // layout sets it until a maintenance post arrives.
        Constant.maintenanceStatus?.let {
            it.MAINTENANCE_IMG.forEach {
                when (it.mc.uppercase()) {
                    "APH5" -> {
                        ImgLoadUtil.loadImageWithError(this, binding.ivMaintain, R.drawable.image_error_bg, if (it.img.isNotNullOrEmpty()) it.img else "")
                    }
                    else -> {}
                }
            }
        }

        UIUtils.startLoadingAnimation(binding.ivLoading)

    }

    override fun onBackPressed() {
        ActivityStackManager.getInstance().finishAllActivities()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the animation that initView started on the loading view.
        binding.ivLoading.clearAnimation()
    }

}
