/*
 * Holds one banner entry, with a type code, a drawable id, an image address and a link copied from
 * the constructor; the constructor leaves altText null.
 */
package com.dorteren.sport.main.home.model

class BannerImageObj(mImgType: Int, mImgResId: Int, mImgAddressUrl: String, mLinkUrl: String) {
    var imageUrl: String? = null
    var linkUrl: String? = ""
    var imageType: Int? = 0
    var imageResId: Int? = 0
    var altText: String? = null

    init {
        this.imageResId = mImgResId
        this.imageType = mImgType
        linkUrl = mLinkUrl
        imageUrl = mImgAddressUrl
    }
}
