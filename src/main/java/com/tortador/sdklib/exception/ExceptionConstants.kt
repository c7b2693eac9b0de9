/*
 * Keeps shared message and code strings as compile-time constants, and builds ResponseModel.Head
 * values from a code and a message. getNoNetworkError goes through createHead with an empty code
 * and the same network-unavailable text that C66NetWorkException uses by default.
 */
package com.tortador.sdklib.exception

import ivi.net.base.netlibrary.model.ResponseModel

class ExceptionConstants {
    companion object {

        const val successMessage = "successful operation"
        const val emptyResponseMessage = "Empty/ Invalid response"
        const val unexpectedErrorMessage = "Unexpected Error"
        const val loadingMessage = "Loading"
        const val networkUnavailableMessage = "Network not available"

        /**
         * Makes a new Head on each call and sets only errCode and errMsg; any other fields keep
         * whatever the Head constructor gives them.
         */
        fun createHead(inputErrorCode: String, inputErrorMsg: String): ResponseModel.Head {
            val head = ResponseModel.Head()
            with(head) {
                errCode = inputErrorCode
                errMsg = inputErrorMsg
            }
            return head
        }

        //无网络http连接失败
        fun getNoNetworkError() =
            createHead("", networkUnavailableMessage)

        const val successCode = "0000"

        const val gwCode01 = "GW_01"

        const val gwCode02 = "GW_02"

        const val gwCode03 = "GW_03"

        const val minusTwoCode = "-2"

        /**
         * Holds the same empty value that getNoNetworkError passes as its code.
         */
        const val emptyValue = ""

        const val gaCode00001 = "GA_00001"

        const val gaCode00002 = "GA_00002"
    }
}
