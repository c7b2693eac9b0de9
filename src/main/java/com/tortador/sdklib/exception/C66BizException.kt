/*
 * Wraps a response head in an exception so callers can read errCode and errMsg.
 */
package com.tortador.sdklib.exception

import ivi.net.base.netlibrary.model.ResponseModel

/**
 * The message reads errMsg(errCode), so errMsg "x" with errCode "y" gives "x(y)"; a null head
 * gives fixed fallback text.
 */
class C66BizException(val rspHead: ResponseModel.Head?) :
    Exception(if (rspHead != null) "${rspHead.errMsg}(${rspHead.errCode})" else "Net error\uff01Please try again later !")
