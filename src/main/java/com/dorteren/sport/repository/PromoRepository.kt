/*
 * Requests one page of promotions by page number from PromoBussiness and returns its Single.
 */
package com.dorteren.sport.repository

import com.tortador.sdklib.net.businese.PromoBussiness
import com.tortador.sdklib.net.response.PromoRsp
import io.reactivex.rxjava3.core.Single

class PromoRepository {
    fun getPromo(pageNo: Int): Single<PromoRsp> {
        return PromoBussiness.getPromoList(pageNo)
    }
}
