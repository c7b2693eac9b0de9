/*
 * Loads news details by id and a news list, creating a new NewsBusiness for each request.
 * newsRecord passes empty strings for all three list arguments.
 */
package com.dorteren.sport.repository

import com.tortador.sdklib.net.bgresponse.NewsDataModel
import com.tortador.sdklib.net.bgresponse.NewsDetailsResp
import com.tortador.sdklib.net.businese.NewsBusiness
import io.reactivex.rxjava3.core.Single

class NewsRepository {
    fun newsDetails(id: Int): Single<NewsDetailsResp> = NewsBusiness().getNewsDetails(id)
    fun newsRecord(): Single<Array<NewsDataModel>> = NewsBusiness().getNewsList("", "", "")
}
