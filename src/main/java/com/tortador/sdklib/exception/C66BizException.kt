package com.tortador.sdklib.exception

import ivi.net.base.netlibrary.model.ResponseModel

/**
 * The message reads errMsg(errCode), for example "Timeout(GW_01)".
 */
class C66BizException(val rspHead: ResponseModel.Head?) :
    Exception("${rspHead?.errMsg}(${rspHead!!.errCode})" ?: "Net error\uff01Please try again later !")
