package com.tortador.sdklib.net.bgresponse

/**
 * <p>描述：客户校验返回
 */
class ValidateCustomerRsp
