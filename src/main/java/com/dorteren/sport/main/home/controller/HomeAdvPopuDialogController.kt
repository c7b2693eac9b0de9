/*
 * Keeps the popup-box ad list from the site-info stream and shows it in an AdvertisingDialog when
 * asked. bindViewModel must run first. Until a SUCCESS with payload arrives, the lateinit list is
 * unset, so showAdvertisingDialog throws inside its try, prints the trace and shows nothing.
 * createView only returns a bare View.
 */
package com.dorteren.sport.main.home.controller

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.main.home.view.AdvertisingDialog
import com.dorteren.sport.main.home.viewmodel.BgoHomeViewModel
import com.dorteren.sport.repository.Status
import com.tortador.sdklib.net.bgresponse.POPUBBOX

class HomeAdvPopuDialogController(currentLifecycleOwner: LifecycleOwner?) : BaseController() {

    private lateinit var popuboxAdvData: List<POPUBBOX>

    override fun bindViewModel(baseViewModel: BaseViewModel?) {
        val viewModel: BgoHomeViewModel = baseViewModel as BgoHomeViewModel
        viewModel.siteInfo.observe(lifecycleOwner) {
            when (it.statusType) {
                Status.SUCCESS -> {
                    val rsp = it.payload ?: return@observe
                    // Each SUCCESS with a payload replaces the list, while a null payload keeps
                    // the previous one.
                    popuboxAdvData = rsp.S_POPUP_BOX
                }
                else -> {}
            }
        }
    }

    init {
        lifecycleOwner = currentLifecycleOwner
    }

    override fun createView(context: Context): View {
        this.context = context
        return View(context)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        TODO("Not yet implemented")
    }

    override fun release() {

    }

    fun showAdvertisingDialog(activity: AppCompatActivity) {
        try {
            // An empty list shows no dialog.
            if (popuboxAdvData.isNotEmpty()) {
                AdvertisingDialog(activity, activity, popuboxAdvData, false)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
