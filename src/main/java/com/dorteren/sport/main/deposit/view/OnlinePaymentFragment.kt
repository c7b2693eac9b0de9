package com.dorteren.sport.main.deposit.view

/**
 * Argument keys for this fragment's bundle; readers must use the same strings.
 */
private const val depositOnlineTypeKey = "DEPOSIT_ONLINE_TYPE"
private const val depositPayDatasKey = "DEPOSIT_PAY_DATAS"
