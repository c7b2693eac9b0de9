/*
 * Holds one page of records with its paging counters, as mutable data classes whose properties all
 * have default values.
 */
package com.tortador.sdklib.net.response

/**
 * Because every constructor parameter has a default, the JVM class also gets a no-argument
 * constructor, and the record list starts out empty.
 */
data class WithDrawRecord(
    var data: List<Data> = listOf(),
    var pageNo: Int = 0,
    var pageSize: Int = 0,
    var totalPage: Int = 0,
    var totalRow: Int = 0
) {
    /**
     * Represents one record in the page; its generated equals and hashCode compare every listed
     * property, so two entries with identical values count as equal.
     */
    data class Data(
        var accountNo: String = "",
        var amount: Double = 0.0,
        var bankAccountType: String = "",
        var bankName: String = "",
        var branchCode: String = "",
        var branchName: String = "",
        var catalog: String = "",
        var createDate: String = "",
        var currency: String = "",
        var deleteFlag: Boolean = false,
        var flag: Int = 0,
        var flagDesc: String = "",
        var itemIcon: String = "",
        var loginName: String = "",
        var processedDate: String = "",
        var rate: Int = 0,
        var requestId: String = "",
        var targetCurrency: String = "",
        var title: String = "",
        var transAmount: Int = 0,
        var updateDate: String = ""
    )
}
