/*
 * Keeps the sdk's runtime state in one Kotlin object, so every caller shares the same values for
 * the life of the process. The balance state is a plain int moved between the private idle (0) and
 * loading (1) codes, which callers read through the getters rather than the constants. One upVer
 * flag answers both isPointsMode and isDepositTabEnabled.
 */
package com.tortador.sdklib

/**
 *  sdk运行期间的业务状态：客户id、余额查询状态、站点信息、渠道版本开关
 */
object BizConstant {

    private const val BALANCE_STATE_IDLE = 0

    private const val BALANCE_STATE_LOADING = 1

    //请求时附带的客户id
    var customerId: String = ""
        private set

    //inGame 返回 GW_510520 时写入的耗时，用于跳过提示
    val cost: Double = -1.0

    //游戏域名
    var Domain: String = ""

    //渠道号
    var sid: String = ""

    //是否有可用网关
    var gatewayAvailable: Boolean = false

    //站点信息是否加载成功
    var SITE_INFO_SUCCESS: Boolean = true

    private var balanceState = BALANCE_STATE_IDLE

    //当前版本为审核版本
    private var upVer: Boolean = false

    private var siteInfoV2Cached: Boolean = false

    fun saveCustomerId(id: String?) {
        // Null becomes "", so customerId is never null.
        customerId = id ?: ""
    }

    fun getBalanceState(): Int = balanceState

    fun getBalanceStateIdle(): Int = BALANCE_STATE_IDLE

    fun getBalanceStateLoading(): Int = BALANCE_STATE_LOADING

    fun refreshBalance(state: Int) {
        // Any int is stored; nothing checks it against the two codes.
        balanceState = state
    }

    fun setUpVer(flag: Boolean) {
        upVer = flag
    }

    fun setSiteInfoV2Cached(flag: Boolean) {
        siteInfoV2Cached = flag
    }

    //审核版本只展示积分
    fun isPointsMode(): Boolean = upVer

    //审核版本存款跳转到tab页
    fun isDepositTabEnabled(): Boolean = upVer
}
