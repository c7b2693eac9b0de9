/*
 * Base for view models. It turns any failure into an error ResponseData, dismissing the top
 * activity's loading dialog first. It owns a CompositeDisposable that is disposed in onCleared and
 * offers release as an optional hook.
 */
package com.dorteren.sport.base

import androidx.lifecycle.ViewModel
import com.dorteren.sport.repository.ResponseData
import com.hl.manager.LoadingManage
import com.tortador.sdklib.exception.C66BizException
import com.tortador.sdklib.exception.ExceptionConstants
import io.reactivex.rxjava3.disposables.CompositeDisposable
import ivi.net.base.netlibrary.model.ResponseModel
import org.hl.libary.manager.ActivityManager
import org.hl.libary.utils.NetWorkUtils
import org.hl.libary.utils.ext.or

abstract class BaseViewModel : ViewModel() {

    val disposables = CompositeDisposable()

    fun <T> toResponseData(e: Throwable?): ResponseData<T> {
        val activity = ActivityManager.getInstance().topActivity
        activity?.let {
            // Dismisses the loading dialog on the top activity, if any.
            LoadingManage.dismiss(it)
        }
        // A C66BizException keeps the server's own head. Any other throwable, null included, is
        // passed to dealSpecialNetError and gets code "GW_01". For example, an IOException with
        // message "timeout" yields head GW_01/"timeout", and a null message yields "Unexpected
        // Error".
        val head: ResponseModel.Head? = if (e is C66BizException) {
            e.rspHead
        } else {
            NetWorkUtils.dealSpecialNetError(e?.message)
            ExceptionConstants.createHead("GW_01", e?.message or "Unexpected Error")
        }
        return ResponseData.error(head, null)
    }

    /**
     * Renamed on the JVM because the extension would compile to toResponseData(Throwable),
     * clashing with the member above.
     */
    @JvmName("throwableToResponseData")
    fun <T> Throwable.toResponseData(): ResponseData<T> = toResponseData(this)

    /**
     * Same result as toResponseData, under a shorter name for use in lambdas.
     */
    fun <T> Throwable.map(): ResponseData<T> = toResponseData(this)

    open fun release() {}

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
