package com.tortador.sdklib.net.bgresponse

import java.io.Serializable

/**
 * Response model for site info; Java serialization succeeds only if every element type in its
 * lists is Serializable too. Fields without defaults must be passed to the constructor. GAME_JSON
 * alone may be null despite its empty default. NEWS_DORTEREN_JSON and PROMO_DORTEREN_JSON are
 * var, so they can change after construction, which also changes equals and hashCode.
 */
data class SiteInfoV2Rsp(
    val BANNER_JSON: String = "",
    val GLIFE_VIEW_SWITCH: List<GLIFEVIEWSWITCH> = ArrayList(),
    val GOOGLE_RECAPTCHER_FLAG: String,
    val GOOGLE_RECAPTCHER_SITE_KEY: String,
    val HOME_MARQUEE: List<HOMEMARQUEE> = ArrayList(),
    var NEWS_DORTEREN_JSON: String = "",
    val NEWS_JSON: String,
    val S_POPUP_BOX: List<POPUBBOX>,
    val PROMOMAIN_JSON: String,
    val PROMO_JSON: String,
    var PROMO_DORTEREN_JSON: String = "",
    val GAME_JSON: String ?="",
    val PHONE_BIND_SWITCH: String = "",
    val SWITCH_REGISTER: List<SWITCHREGISTER>,
    val appsfly_relation: List<AppsflyRelation>,
    val completeRegis: Boolean,
    val facebook_client_id: String,
    val gameLimitSwitch: Boolean,
    val gameList: String,
    val gameOnlineUsersV2: List<GameOnlineUser> = ArrayList(),
    val google_client_id: String,
    val isOtpSwitch: Boolean,
    val isRoomMode: Boolean,
    val onlineCsUrl: String,
    val randNews: List<RandNew> = ArrayList(),
    val error: Boolean,
    val VISITOR_LOGIN_SWITCH: String = "",
    val HOT_GAME_JSON: String = "",
    val MAINTENANCE_IMG: List<MaintenanceIMG> = ArrayList(),
    val b_c_s: String = "",
    val g_h_c_s: String = "",
    val g_c_s: String = "",
    val p_c_s: String = "",
    val b_n_c_s: String = ""
) : Serializable
