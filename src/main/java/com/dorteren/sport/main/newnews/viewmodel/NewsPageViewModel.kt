/*
 * Loads a news list and single news details from NewsRepository and publishes each request's
 * progress through the two LiveData fields. Each request posts a loading state first, then either
 * success with the payload or the error converted by toResponseData. Subscriptions join the
 * inherited disposables, and page counts successful list loads until resetPage sets it back to 1.
 */
package com.dorteren.sport.main.newnews.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.repository.NewsRepository
import com.dorteren.sport.repository.ResponseData
import com.tortador.sdklib.net.bgresponse.NewsDataModel
import com.tortador.sdklib.net.bgresponse.NewsDetailsResp
import org.hl.libary.utils.ext.applyOn
import org.hl.libary.utils.ext.disposedBy

class NewsPageViewModel(
    private val repository: NewsRepository
): BaseViewModel() {

    val newsLiveData = MutableLiveData<ResponseData<Array<NewsDataModel>>>()
    val detailLiveData = MutableLiveData<ResponseData<NewsDetailsResp>>()
    var page: Int = 1

    fun loadNews() {
        newsLiveData.postValue(ResponseData.loading())
        repository.newsRecord()
            .applyOn()
            .subscribe({
                newsLiveData.postValue(ResponseData.success(it))
                // Advances only after a successful load, so two successes after a reset leave page
                // at 3.
                page += 1
            }, {
                newsLiveData.postValue(it.toResponseData())
            })
            .disposedBy(disposables)
    }

    fun loadNewsDetail(newsId: Int) {
        detailLiveData.postValue(ResponseData.loading())
        repository.newsDetails(newsId)
            .applyOn()
            .subscribe({
                detailLiveData.postValue(ResponseData.success(it))
            }, {
                detailLiveData.postValue(it.toResponseData())
            })
            .disposedBy(disposables)
    }

    fun resetPage() {
        page = 1
    }
}
