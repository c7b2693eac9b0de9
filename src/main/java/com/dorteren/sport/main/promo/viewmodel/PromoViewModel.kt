/*
 * Loads promotions one page at a time and publishes each request's loading, success or error state
 * through promoResult. Every call posts loading first, then fetches the current page from the
 * repository. The subscription is added to disposables.
 */
package com.dorteren.sport.main.promo.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.repository.PromoRepository
import com.dorteren.sport.repository.ResponseData
import com.tortador.sdklib.net.response.PromoRsp
import org.hl.libary.utils.ext.applyOn
import org.hl.libary.utils.ext.disposedBy

class PromoViewModel(private val repository: PromoRepository): BaseViewModel() {

    val promoResult = MutableLiveData<ResponseData<PromoRsp>>()
    var page = 1

    fun loadPromos() {
        promoResult.postValue(ResponseData.loading())
        repository.getPromo(page)
            .applyOn()
            .subscribe (
                {
                    promoResult.postValue(ResponseData.success(it))
                    // The page advances only after a successful response, so a failed load asks
                    // for the same page again next time until resetPage sets it back to 1.
                    page++
                },
                {
                    promoResult.postValue(it.toResponseData())
                }
            )
            .disposedBy(disposables)
    }

    fun resetPage() {
        page = 1
    }


}
