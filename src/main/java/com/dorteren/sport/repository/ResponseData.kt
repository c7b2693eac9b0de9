/*
 * Wraps a request outcome as a status, an optional payload and a response head, so a caller always
 * has a head to read a code and message from. The companion factories fill in a default head when
 * none is given. Every message accessor reads the same head's errMsg, so changing that head's
 * message changes what they all return.
 */
package com.dorteren.sport.repository

import ivi.net.base.netlibrary.model.ResponseModel
import org.hl.libary.utils.ext.isNotNullOrEmpty

data class ResponseData<T>(
    val status: Status,
    val data: T?,
    var rspHead: ResponseModel.Head,
) {
    val statusType: Status get() = status
    val payload: T? get() = data
    val head: ResponseModel.Head get() = rspHead
    val message: String get() = rspHead.errMsg
    val errorText: String @JvmName("errorTextValue") get() = rspHead.errMsg
    /**
     * JvmName is needed here because this property's default getter would be getErrorMessage,
     * clashing with the getErrorMessage() function below.
     */
    val errorMessage: String @JvmName("errorMessageValue") get() = rspHead.errMsg

    companion object {
        fun <T> loading(data: T? = null) =
            ResponseData(Status.LOADING, data, loadingHead())

        fun <T> success(data: T? = null, head: ResponseModel.Head? = null) =
            ResponseData(Status.SUCCESS, data, head ?: successHead())

        /**
         * A caller's head is kept as the same object, with its own code and message; only a null
         * head falls back to the generic error head.
         */
        fun <T> error(head: ResponseModel.Head? = null, data: T? = null): ResponseData<T> {
            if (head != null) {
                val errCode = head.errCode
                if (errCode.isNotNullOrEmpty()) {
                    when (errCode) {
                        "GW_890206" -> {}
                        "GW_801716" -> {}
                        "GW_890401" -> {}
                        else -> {
                            head.errMsg = head.errMsg
                        }
                    }
                }
            }

            return ResponseData(Status.ERROR, data, head ?: unexpectedErrorHead())

        }

        /**
         * Each default head is a new object built on every call with zero cost, so changing one
         * result's head never touches another result.
         */
        private fun unexpectedErrorHead() =
            ResponseModel.Head().apply {
                cost = "0".toDouble()
                errCode = "GW_01"
                errMsg = "Unexpected Error"
            }

        private fun loadingHead() =
            ResponseModel.Head().apply {
                cost = "0".toDouble()
                errCode = "-2"
                errMsg = "Loading"
            }

        private fun successHead() =
            ResponseModel.Head().apply {
                cost = "0".toDouble()
                errCode = "0000"
                errMsg = "successful operation"
            }
    }

    fun getErrorMessage(): String {
        return rspHead.errMsg
    }

}
