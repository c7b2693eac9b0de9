/*
 * Loads brand news. The list is a static JSON file fetched by a plain GET, and the details go
 * through requestApi with an id.
 */
package com.tortador.sdklib.net.businese

import com.tortador.sdklib.net.HttpApi
import com.tortador.sdklib.net.bgresponse.NewsDataModel
import com.tortador.sdklib.net.bgresponse.NewsDetailsResp

import io.reactivex.rxjava3.core.Single

import org.hl.libary.utils.StringUtils

class NewsBusiness:BaseBusiness() {

    /**
     * 获取新闻列表
     */
    fun getNewsList(env:String,newsJson:String,cephSwitch:String): Single<Array<NewsDataModel>> {
        // An empty cephSwitch or "0" picks the externals path, and any other value picks staticJs.
        // For example, env "E/", newsJson "a.json" and switch "1" give
        // "E/staticJs/brandnews/a.json", so env must end with a slash.
        val baseUrl = if (StringUtils.isEmpty(cephSwitch) || cephSwitch == "0") {
            "${env}externals/C66FM/img/_wms/_l/brandNews/$newsJson"
        } else {
            "${env}staticJs/brandnews/$newsJson"
        }

        // The body is parsed straight into an array, with no base params added.
        return requestGetObject(baseUrl, Array<NewsDataModel>::class.java)
    }


    fun getNewsDetails(id:Int): Single<NewsDetailsResp> {
        return requestApi(
            HttpApi.randNewsDetailUrl, createBaseParams().apply {
                // The id goes into the map as an Int, not a string.
                this["id"] = id
            }, NewsDetailsResp::class.java
        )
    }


}
