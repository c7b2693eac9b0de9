package com.tortador.sdklib.net.response

//存款方式开关
data class DepositTypeSwitch(
    val bankaccount: Int,
    val deskepayg: Int,
    val deskk2pay: Int,
    val gcashqr: Int,
    val paynamics: Int,
    val gcashPay: Int
)
