/*
 * Sends one image to the primary gateway as a multipart form with the login name and the token,
 * then parses the JSON answer with Gson. uploadImage does the blocking work and throws on any
 * failure. postImageAsync runs it on the RxJava io scheduler, turns every failure into null, and
 * publishes the outcome through the shared uploadResult LiveData. Observers match an answer to
 * their own item through the position field that postImageAsync sets.
 */
package com.dorteren.sport.utils

import androidx.lifecycle.MutableLiveData
import com.dorteren.sport.config.BaseEnv
import com.google.gson.Gson
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.HttpApi
import com.tortador.sdklib.net.bgresponse.UploadImgFileRsp
import com.tortador.sdklib.utils.SmallUtils
import io.reactivex.rxjava3.schedulers.Schedulers
import ivi.net.base.netlibrary.NetLibrary
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File
import java.io.IOException

/**
 * Uploads an image file as a multipart form to customer/uploadImgFile on the gateway. The answer
 * carries the image key the later requests refer to.
 */
object OkHttpUploadImgHelper {

    /**
     * A single OkHttpClient is created on first use and shared by every upload.
     */
    private val client by lazy { OkHttpClient() }

    /**
     * One result for every screen that uploads: the answer with the caller's position set, or null
     * when the upload failed.
     */
    val uploadResult = MutableLiveData<UploadImgFileRsp>()

    /**
     * Blocking: run it off the main thread. A failed request throws.
     */
    fun uploadImage(imagePath: String, loginName: String = CustomManager.loginName): UploadImgFileRsp {
        // The form part takes its file name from the last segment of imagePath.
        val file = File(imagePath)
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("loginName", loginName)
            .addFormDataPart("file", file.name, RequestBody.create(MediaType.parse("image/jpeg"), file))
            .build()
        // The URL is built from the primary gateway only. A missing token is sent as an empty
        // "token" header, not left out.
        val request = Request.Builder()
            .url(SmallUtils.joinUrl(BaseEnv.getPrimaryGateway(), HttpApi.uploadImgFileUrl))
            .header("token", NetLibrary.getInstance().token ?: "")
            .post(body)
            .build()
        // use closes the response on every path, including the throw below.
        client.newCall(request).execute().use { response ->
            val json = response.body()?.string()
            // Both a non-2xx status and an empty body count as failure. For example, a 500 answer
            // throws "upload failed: 500".
            if (!response.isSuccessful || json.isNullOrEmpty()) {
                throw IOException("upload failed: ${response.code()}")
            }
            // Gson throws on malformed JSON. postImageAsync catches that together with network
            // errors.
            return Gson().fromJson(json, UploadImgFileRsp::class.java)
        }
    }

    /**
     * The default loginName is read from CustomManager when each call is made, not when the object
     * is created.
     */
    fun postImageAsync(imagePath: String, position: Int) {
        Schedulers.io().scheduleDirect {
            val rsp = try {
                // position is written onto the parsed answer so observers can tell which item this
                // upload belongs to.
                uploadImage(imagePath).also { it.position = position }
            } catch (e: Exception) {
                LogHelper.logDebug("upload image failed: ${e.message}")
                null
            }
            // postValue is used because this runs off the main thread. By LiveData rules, several
            // values posted before the main thread runs collapse into the last one.
            uploadResult.postValue(rsp)
        }
    }
}
