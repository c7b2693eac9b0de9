/*
 * Sends an asynchronous POST to a health endpoint and records in a shared flag whether the reply
 * marks this client as blocked. judagePhilipinsArea enqueues the request and returns at once; the
 * callback later writes ipAllowed, which isIpAllowed reads. The flag lives in the companion, so
 * all instances share it.
 */
package com.dorteren.sport.utils

import android.util.Log
import com.tortador.sdklib.ServiceSDK
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * 检查当前IP能否访问服务器，结果保存在ipAllowed中
 */
class SimpleNetRequestManager {

    companion object {
        private var logTag = "HttpLog"
        private var instance: SimpleNetRequestManager? = null
        /**
         * Starts true, and a network failure also leaves it true.
         */
        private var ipAllowed = true

        fun getInstance(): SimpleNetRequestManager {
            if (instance == null)
                instance = SimpleNetRequestManager()
            return instance!!

        }

    }

    fun isIpAllowed(): Boolean {
        return ipAllowed
    }

    fun judagePhilipinsArea() {
        Log.i(logTag, "========== chek ip can visit sampleApp?")
        val baseCheckUrl = if (ServiceSDK.getInstance().getCheckedUrl().isNullOrEmpty()) {
            "https://health-check.example/appHealth"
        } else {
            // appHealth is appended directly, so the checked URL must end with its own separator.
            ServiceSDK.getInstance().getCheckedUrl() + "appHealth"
        }

        val client = OkHttpClient()

        val formBody = FormBody.Builder()

        val request = Request.Builder().url(baseCheckUrl).post(formBody.build()).build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.i(logTag, "========== chek ip result  Fail")
                ipAllowed = true
            }

            override fun onResponse(call: Call, response: Response) {
                val res = response.body()!!.string()
                // Any body containing "1020" anywhere clears the flag; every other body, including
                // an empty one, sets it.
                if (res.isNullOrEmpty().not() && res.contains("1020")) {
                    Log.i(logTag, "========== chek ip result: 1020  ")
                    ipAllowed = false
                } else {
                    ipAllowed = true
                    Log.i(logTag, "========== chek ip result: res:$res")
                }
            }

        })
    }
}
