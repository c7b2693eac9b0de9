package com.tortador.sdklib.net.bgresponse

/**
 * Posted on LiveEventBus "balance" when a balance query starts (loading) and ends (idle).
 */
class BalanceRefreshEvent(val state: Int)
