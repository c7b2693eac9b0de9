/*
 * Collects the relative paths that the networking layer joins to a server base address: asset
 * directories and name prefixes for images and scripts, and one String per remote endpoint. Each
 * ...Url constant is built once, when the class is initialised, by joining one of two route
 * prefixes, apiPrefix or frontApiPrefix, to a fixed route. No value carries a scheme or host, so a
 * caller has to supply one. Several constants hold identical strings under different names, so
 * some routes can be reached through more than one field.
 */
package com.tortador.sdklib.net;

public class HttpApi {

    /**
     * Image and script locations come in pairs per content type, and these directory values end in
     * a slash, so a file name appended directly gives a full relative path, e.g.
     * promotionImagePath + "a.png" gives "externals/C66FM/img/_wms/_l/promotion/a.png".
     */
    public static final String promotionImagePath = "externals/C66FM/img/_wms/_l/promotion/";
    public static final String promotionScriptPath = "staticJs/promotion/";

    /**
     * Pairs with gameScriptPath further down; the two are not declared next to each other, so
     * check both when the game asset layout changes.
     */
    public static final String gameImagePath = "externals/C66FM/img/_wms/_l/game/";

    /**
     * Unlike the directory constants, the banner paths have no trailing slash and end in a name
     * segment, so anything appended joins onto banner_app_1 itself rather than starting a new path
     * segment.
     */
    public static final String bannerApp1ImagePath = "externals/C66FM/img/_wms/_l/banner/banner_app_1";

    public static final String gameScriptPath = "staticJs/game/";

    public static final String bannerApp2ImagePath = "externals/C66FM/img/_wms/_l/banner/banner_app_2";

    public static final String bannerSmallApp2ImagePath = "externals/C66FM/img/_wms/_l/banner/banner_s_app_2";
    /**
     * Pairs with bannerSmallApp2ImagePath above under the same banner_s_app_2 name; no script path
     * is declared for banner_app_1 or banner_app_2.
     */
    public static final String bannerSmallApp2ScriptPath = "staticJs/banner/banner_s_app_2";

    /**
     * Not final, but read only while the class initialises, when every ...Url field copies it into
     * a new concatenated String. Assigning HttpApi.apiPrefix from elsewhere first triggers that
     * initialisation, so the existing URLs keep "_glaxy_c66_/" and only code that concatenates
     * apiPrefix itself afterwards sees the new value. Both prefixes must stay declared above their
     * first use, since a static initialiser cannot read a field by simple name before its
     * declaration.
     */
    public static String apiPrefix = "_glaxy_c66_/";
    /**
     * Second route root; which of the two prefixes a constant uses is fixed per field, so, for
     * example, bingoInfoUrl and homeGameDataUrl resolve under "_front_api_/" while their
     * neighbours resolve under "_glaxy_c66_/".
     */
    public static String frontApiPrefix = "_front_api_/";

    /**
     * The script directory is spelled brandnews in lower case while the image directory uses
     * brandNews, so the two cannot be derived from one shared name.
     */
    public static final String brandNewsImagePath = "externals/C66FM/img/_wms/_l/brandNews/";
    public static final String brandNewsScriptPath = "staticJs/brandnews/";

    /**
     * Example: apiPrefix "_glaxy_c66_/" plus "customer/loginByPhone" gives
     * "_glaxy_c66_/customer/loginByPhone"; loginByPhoneAltUrl further down is built from the same
     * route and so holds an equal string.
     */
    public static final String loginByPhoneUrl = apiPrefix + "customer/loginByPhone";
    public static final String loginAndRegisterV2Url = apiPrefix + "userAuth/loginAndRegisterV2";
    public static final String headShotListUrl = apiPrefix + "getHeadShotList";
    public static final String visitorRegisterAndLoginUrl = apiPrefix + "userAuth/visitorRegisterAndLogin";
    public static final String loginByMobileNoUrl = apiPrefix + "customer/loginByMobileNo";


    public static final String loginByPhoneV2Url = apiPrefix + "userAuth/loginByPhoneV2";
    public static final String loginSendSmsCodeUrl = apiPrefix + "userAuth/loginSendSmsCode";
    public static final String loginAndRegisterSendSmsCodeUrl = apiPrefix + "userAuth/loginAndRegisterSendSmsCode";
    /**
     * Built from loginAndRegisterSendSmsCodeUrl rather than from apiPrefix, so it always equals
     * that field; it relies on that field being declared on the line above.
     */
    public static final String loginAndRegisterSmsCodeAltUrl = loginAndRegisterSendSmsCodeUrl;
    public static final String validateRegisterSmsCodeUrl = apiPrefix + "userAuth/validateRegisterSendSmsCode";
    public static final String updateUserInfoUrl = apiPrefix + "userAuth/updateUserInfo";
    public static final String improveUserProfileUrl = apiPrefix + "userAuth/improveUserProfile";
    public static final String otpCaptchaUrl = apiPrefix + "userAuth/otpCaptcha";
    public static final String userAuthModifyPwdUrl = apiPrefix + "userAuth/modifyPwd";
    public static final String constantListUrl = apiPrefix + "userAuth/constantList";
    public static final String checkBindV2Url = apiPrefix + "auth/checkBindV2";


    /**
     * getByLoginNameAltUrl later in the class repeats this route, so both names resolve to
     * "_glaxy_c66_/customer/getByLoginName".
     */
    public static final String getByLoginNameUrl = apiPrefix + "customer/getByLoginName";
    public static final String getByIdUrl = apiPrefix + "customer/getById";
    public static final String getBalanceUrl = apiPrefix + "customer/getBalance";
    public static final String getBalanceV2Url = apiPrefix + "customer/getBalanceV2";
    /**
     * modifyPwdAltUrl and modifyPwdThirdUrl below hold this same customer/modifyPwd route, and
     * validatePwdAltUrl equals validatePwdUrl on the next line, while userAuthModifyPwdUrl targets
     * the separate userAuth/modifyPwd route.
     */
    public static final String customerModifyPwdUrl = apiPrefix + "customer/modifyPwd";
    public static final String validatePwdUrl = apiPrefix + "customer/validatePwd";
    /**
     * getTicketAltUrl on the next line is built from an identical route, so the two fields are
     * equal strings; this route carries an extra open/api segment after apiPrefix.
     */
    public static final String getTicketUrl = apiPrefix + "open/api/customer/getTicket";
    public static final String getTicketAltUrl = apiPrefix + "open/api/customer/getTicket";
    /**
     * dynamicQueryAltUrl later repeats dynamic/query, while constantQueryUrl is a different route
     * from constantListUrl, which sits under userAuth.
     */
    public static final String constantQueryUrl = apiPrefix + "constant/query";
    public static final String dynamicQueryUrl = apiPrefix + "dynamic/query";
    public static final String bingoInfoUrl = frontApiPrefix + "h5game/getBingoInfo";
    public static final String bingoChatContentUrl = frontApiPrefix + "bingoChatContent";
    public static final String hotSportContentUrl = apiPrefix + "sports/queryHotSportContent";
    public static final String initSportUrl = apiPrefix + "sports/initSport";
    public static final String newInitSportUrl = apiPrefix + "sports/newInitSport";
    public static final String sportThemeUrl = apiPrefix + "sports/NewSportTheme";
    public static final String updatedSportThemeUrl = apiPrefix + "sports/updatedVersionSportTheme";
    public static final String contestSubscriptionUrl = apiPrefix + "sportsMatchSms/contestSubscription";
    public static final String contestUnsubscriptionUrl = apiPrefix + "sportsMatchSms/contestUnsubscription";
    public static final String homeGameDataUrl = frontApiPrefix + "getHomeGameData";

    public static final String checkLoginNameUrl = apiPrefix + "customer/checkLoginName";
    public static final String checkPhoneOrEmailUrl = apiPrefix + "userAuth/chekPhoneOrEmail";
    /**
     * registerSmsCodeAltUrl further down repeats this customer/registerSendSmsCode route; the
     * userAuth group uses its own loginAndRegisterSendSmsCode and validateRegisterSendSmsCode
     * routes instead.
     */
    public static final String registerSmsCodeUrl = apiPrefix + "customer/registerSendSmsCode";
    public static final String registerV2Url = apiPrefix + "userAuth/registerV2";
    public static final String preLoadInfoUrl = apiPrefix + "customer/preLoadInfo";
    /**
     * Shares the improveUserProfile suffix with improveUserProfileUrl but sits under customer
     * rather than userAuth, so the two are distinct endpoints.
     */
    public static final String customerImproveUserProfileUrl = apiPrefix + "customer/improveUserProfile";
    public static final String validateCustomerUrl = apiPrefix + "customer/validateCustomer";
    public static final String uploadImgFileUrl = apiPrefix + "customer/uploadImgFile";
    public static final String uploadImgFilePublicUrl = apiPrefix + "customer/uploadImgFilePublic";
    public static final String avatarRequestQueryUrl = apiPrefix + "avatarRequest/query";
    public static final String faceRecognitionUrl = apiPrefix + "customer/faceRecognition";
    public static final String registerUrl = apiPrefix + "customer/register";
    public static final String registerC68Url = apiPrefix + "customer/registerC68";
    public static final String verifyPhoneSmsCodeUrl = apiPrefix + "phone/verifySmsCode";
    public static final String updatePhoneBindUrl = apiPrefix + "phone/updateBind";
    public static final String updateEmailBindUrl = apiPrefix + "email/updateBind";
    public static final String customerModifyUrl = apiPrefix + "customer/modify";
    public static final String removeAvatarUrl = apiPrefix + "customer/removeAvatar";
    public static final String letterCountUnreadUrl = apiPrefix + "letter/countUnread";
    public static final String letterQueryUrl = apiPrefix + "letter/query";

    public static final String quickRegisterUrl = apiPrefix + "customer/quickRegister";
    public static final String registerSmsCodeAltUrl = apiPrefix + "customer/registerSendSmsCode";
    public static final String sendVerificationCodeUrl = apiPrefix + "customer/sendVerificationCode";
    public static final String customerOtpCaptchaUrl = apiPrefix + "customer/otpCaptcha";
    public static final String sendCodeByLoginNameUrl = apiPrefix + "phone/sendCodeByLoginName";
    public static final String sendPhoneCodeUrl = apiPrefix + "phone/sendCode";
    /**
     * Versioned and unversioned routes sit side by side as separate strings, as with getBalanceUrl
     * and getBalanceV2Url, so choosing one does not change the other.
     */
    public static final String queryPayWaysV6Url = apiPrefix + "deposit/queryPayWaysV6";
    public static final String queryPayWaysUrl = apiPrefix + "deposit/queryPayWays";
    public static final String queryDepositBankInfosUrl = apiPrefix + "deposit/queryDepositBankInfos";
    public static final String checkDepositRequestUrl = apiPrefix + "deposit/checkDepositRequest";
    public static final String createDepositUrl = apiPrefix + "deposit/createDeposit";
    public static final String createOnlineOrderUrl = apiPrefix + "deposit/createOnlineOrder";
    /**
     * Same deposit/createOnlineOrder route as the line above, so createOnlineOrderAltUrl and
     * createOnlineOrderUrl are equal.
     */
    public static final String createOnlineOrderAltUrl = apiPrefix + "deposit/createOnlineOrder";
    public static final String uploadDepositReferenceNoUrl = apiPrefix + "deposit/uploadDepositReferenceNo";
    public static final String queryCustBillUrl = apiPrefix + "transactionRecord/queryCustBill";
    public static final String queryPaddingCountUrl = apiPrefix + "credit/queryPaddingCount";
    public static final String billDetailUrl = apiPrefix + "transactionRecord/billDetail";
    public static final String depositSwitchUrl = apiPrefix + "deposit/depositSwitch";
    public static final String cancelDepositUrl = apiPrefix + "deposit/cancelDeposit";
    public static final String uploadDepositReceiptUrl = apiPrefix + "deposit/uploadDepositReceipt";
    public static final String queryRewardCollectionInfoUrl = apiPrefix + "activity/queryRewardCollectionInfo";
    public static final String onlineBettingUrl = apiPrefix + "customer/onlineBetting";
    public static final String collectRewardUrl = apiPrefix + "activity/collectReward";
    /**
     * Despite its name, queryBetListAltUrl below points at bet/queryBetList, not this
     * transactionRecord route, so the two fields hold different strings.
     */
    public static final String queryBetListUrl = apiPrefix + "transactionRecord/queryBetList";
    public static final String queryPlatformsUrl = apiPrefix + "game/queryPlatforms";
    public static final String queryGameKindsUrl = apiPrefix + "queryGameKinds";
    public static final String queryGameKindsV2Url = apiPrefix + "queryGameKindsV2";
    /**
     * Adds a customer segment, whereas headShotListUrl near the top reaches getHeadShotList
     * directly under apiPrefix.
     */
    public static final String customerHeadShotListUrl = apiPrefix + "customer/getHeadShotList";
    public static final String inGameV2Url = apiPrefix + "game/v2/inGame";
    /**
     * This route and the user game info, like, cancel-like and online stat routes use
     * frontApiPrefix, while inGameV2Url and h5GameListUrl around them use apiPrefix.
     */
    public static final String inGameReportUrl = frontApiPrefix + "inGameReport";
    public static final String h5GameListUrl = apiPrefix + "h5game/queryGameList";
    public static final String queryUserGameInfoUrl = frontApiPrefix + "queryUserGameInfo";
    public static final String likeGameUrl = frontApiPrefix + "likeGame";
    public static final String cancelLikeGameUrl = frontApiPrefix + "cancelLikeGame";
    public static final String gameOnlineStatQueryUrl = frontApiPrefix + "gameOnlineStatQuery";

    /**
     * rotatingBannerListAltUrl further down holds the same rotatingBanner/showList route.
     */
    public static final String rotatingBannerListUrl = apiPrefix + "rotatingBanner/showList";

    public static final String colorGameStatisticsUrl = frontApiPrefix + "game/getColorGameStatistics";

    public static final String withdrawBankUrl = apiPrefix + "withdraw/bank";
    /**
     * Withdraw has two creation routes, withdraw/createWithdrawalRequest here and
     * withdraw/createRequest below, which are distinct strings.
     */
    public static final String createWithdrawalRequestUrl = apiPrefix + "withdraw/createWithdrawalRequest";

    public static final String createWithdrawRequestUrl = apiPrefix + "withdraw/createRequest";
    /**
     * queryWithdrawRequestAltUrl later repeats this route exactly, and queryDepositRequestUrl and
     * queryPromoRequestUrl use the same queryRequest name under their own groups.
     */
    public static final String queryWithdrawRequestUrl = apiPrefix + "withdraw/queryRequest";
    public static final String withdrawSwitchUrl = apiPrefix + "withdraw/withdrawSwitch";

    public static final String queryAccountUrl = apiPrefix + "account/query";
    /**
     * createBankAccountAltUrl three lines down repeats account/createBankAccount, whereas
     * deleteBankAccountUrl and deleteAccountUrl are different routes.
     */
    public static final String createBankAccountUrl = apiPrefix + "account/createBankAccount";
    public static final String deleteBankAccountUrl = apiPrefix + "account/deleteBankAccount";
    public static final String deleteAccountUrl = apiPrefix + "account/delete";
    public static final String createBankAccountAltUrl = apiPrefix + "account/createBankAccount";
    public static final String ebingoOnlineDataUrl = apiPrefix + "game/getEbingoOnlineData";
    public static final String marqueeUrl = apiPrefix + "getMarquee";
    public static final String randNewsListUrl = apiPrefix + "randNews/list";
    public static final String randNewsDetailUrl = apiPrefix + "randNews/detail";
    public static final String gameOnlineUsersUrl = apiPrefix + "gameOnlineUsers";
    public static final String targetUserNewsDetailUrl = apiPrefix + "randNews/getDetailByTargetUser";

    public static final String sendCodeByForgetPwdUrl = apiPrefix + "customer/sendCodeByForgetPwd";

    public static final String modifyPwdAltUrl = apiPrefix + "customer/modifyPwd";
    public static final String validatePwdAltUrl = apiPrefix + "customer/validatePwd";
    public static final String siteInfoUrl = apiPrefix + "customer/siteInfo";
    /**
     * frontSiteInfoUrl and the next field append the same front/siteinfo route to different
     * prefixes, giving "_glaxy_c66_/front/siteinfo" and "_front_api_/front/siteinfo"; siteInfoUrl
     * above uses customer/siteInfo instead.
     */
    public static final String frontSiteInfoUrl = apiPrefix + "front/siteinfo";
    public static final String frontSiteInfoWithPrefixUrl = frontApiPrefix + "front/siteinfo";
    public static final String dynamicQueryAltUrl = apiPrefix + "dynamic/query";
    public static final String welcomeUrl = apiPrefix + "welcome";
    public static final String modifyPwdThirdUrl = apiPrefix + "customer/modifyPwd";
    public static final String webTokenUrl = apiPrefix + "webToken";
    public static final String loginUrl = apiPrefix + "customer/login";
    public static final String loginByPhoneAltUrl = apiPrefix + "customer/loginByPhone";
    public static final String preLoginUrl = apiPrefix + "customer/preLogin";

    /**
     * Third otpCaptcha route, after userAuth/otpCaptcha and customer/otpCaptcha; each is a
     * separate string.
     */
    public static final String officeOtpCaptchaUrl = apiPrefix + "office/customer/otpCaptcha";

    public static final String logoutV2Url = apiPrefix + "customer/logoutV2";
    public static final String getByLoginNameAltUrl = apiPrefix + "customer/getByLoginName";
    /**
     * A separate route from getBalanceUrl and getBalanceV2Url, although all three sit under
     * customer.
     */
    public static final String queryBalanceUrl = apiPrefix + "customer/queryBalance";
    public static final String queryGrandPrizeWinnersUrl = apiPrefix + "game/queryGrandPrizeWinners";
    public static final String searchHistoryUrl = apiPrefix + "game/searchHistory";
    public static final String searchSuggestionUrl = apiPrefix + "game/searchSuggestion";
    public static final String clearSearchHistoryUrl = apiPrefix + "game/clearSearchHistory";

    public static final String queryPromoRequestUrl = apiPrefix + "promo/queryRequest";
    public static final String findPromoRequestByIdUrl = apiPrefix + "promo/findRequestById";
    public static final String liveChatAddressUrl = apiPrefix + "liveChatAddress";
    public static final String bannerV2Url = apiPrefix + "wms/bannerV2";
    public static final String queryGameListUrl = apiPrefix + "game/queryGameList";
    public static final String walletCreditUrl = apiPrefix + "wallet/credit";
    public static final String updateFavoriteUrl = apiPrefix + "game/updateFavorite";
    public static final String queryFavoriteUrl = apiPrefix + "game/queryFavorite";
    public static final String queryDepositRequestUrl = apiPrefix + "deposit/queryRequest";
    public static final String queryWithdrawRequestAltUrl = apiPrefix + "withdraw/queryRequest";

    public static final String queryBetListAltUrl = apiPrefix + "bet/queryBetList";

    public static final String rotatingBannerListAltUrl = apiPrefix + "rotatingBanner/showList";

    public static final String upgradeUrl = apiPrefix + "upgrade";

    public static final String promosListUrl = apiPrefix + "promos/list";

    /**
     * Two captcha route pairs exist, each with a generate and a validate route in its own group;
     * the second pair's generate route is hGenerateCaptcha rather than generateCaptcha.
     */
    public static final String generateCaptchaUrl = apiPrefix + "captcha/generateCaptcha";
    public static final String validateCaptchaUrl = apiPrefix + "captcha/validateCaptcha";

    public static final String generateHCaptchaUrl = apiPrefix + "hCaptcha/hGenerateCaptcha";
    public static final String validateHCaptchaUrl = apiPrefix + "hCaptcha/validateHCaptcha";

    //saba
    public static final String sabaTop5MatchUrl = frontApiPrefix + "saba/queryTop5Match";
    /**
     * Most routes in this group use frontApiPrefix, but sabaSportParamsUrl, sabaMaintainUrl and
     * sabaInBalanceUrl use apiPrefix, and sabaInBalanceUrl sits under game rather than saba.
     */
    public static final String sabaSportTypeInfoUrl = frontApiPrefix + "saba/querySportTypeInfo";
    public static final String sabaMatchesBySportTypeUrl = frontApiPrefix + "saba/queryMatchesBySportType";
    public static final String sabaSportGamesUrl = frontApiPrefix + "saba/querySportGames";
    public static final String sabaSingleMatchMarketListUrl = frontApiPrefix + "saba/querySingleMatchMarketList";
    public static final String sabaSelectionDetailUrl = frontApiPrefix + "saba/querySelectionDetail";
    public static final String sabaSelectionDetailV2Url = frontApiPrefix + "saba/querySelectionDetailV2";
    public static final String sabaBalanceUrl = frontApiPrefix + "saba/querySabaBalance";
    public static final String sabaPlaceBetUrl = frontApiPrefix + "saba/sabaDoPlaceBet";
    public static final String sabaSportParamsUrl = apiPrefix + "saba/querySportParams";
    public static final String sabaMaintainUrl = apiPrefix + "saba/querySabaMaintain";
    public static final String sabaInBalanceUrl = apiPrefix + "game/sabaInBalance";
    public static final String sabaCrossMarketingMatchUrl = frontApiPrefix + "saba/queryCrossMarketingMatch";
    /**
     * Repeats the route of sabaCrossMarketingMatchUrl, so both fields hold
     * "_front_api_/saba/queryCrossMarketingMatch".
     */
    public static final String sabaCrossMarketingMatchAltUrl = frontApiPrefix + "saba/queryCrossMarketingMatch";
    public static final String queryCustomerAddressUrl = apiPrefix + "integral/queryCustomerAddress";


    /**
     * Together with checkBindV2Url near the top, these are the only routes under the auth group.
     */
    public static final String createBindUrl = apiPrefix + "auth/createBind";
    public static final String updateCustomerGenderUrl = apiPrefix + "customer/updateCustomerGender";
    public static final String updateCustomerBirthdayUrl = apiPrefix + "customer/updateCustomerBirthday";
    public static final String updateOddsTypeUrl = frontApiPrefix + "/saba/updateCustomerOddsType";
    public static final String customerBehaviorCallbackUrl = apiPrefix + "customerBehavior/callback";
    public static final String customerPromotionStatusUrl = apiPrefix + "customer/getCustomerPromotionStatus";

    /**
     * The subscription routes sit under userMessage, while pushSubscriberEventUrl sits under
     * message, a different group.
     */
    public static final String querySubMsgListUrl = apiPrefix + "userMessage/querySubMsgList";
    public static final String subscriberUrl = apiPrefix + "userMessage/subscriber";
    public static final String messageInitUrl = apiPrefix + "userMessage/init";
    public static final String pushSubscriberEventUrl = apiPrefix + "message/pushSubscriberEvent";

    public static final String androidSwitchForApproveUrl = apiPrefix + "getAndroidSwitchForApprove";
    /**
     * This route and the chat and sabaBet routes that follow use frontApiPrefix, while
     * androidSwitchForApproveUrl before them and the final three routes use apiPrefix.
     */
    public static final String siteMaintenanceUrl = frontApiPrefix + "siteMaintenance";
    public static final String chatInfoUrl = frontApiPrefix + "chat/queryChatInfo";
    public static final String sabaBetRecordUrl = frontApiPrefix + "saba/querySabaBetRecord";
    public static final String sabaBetListUrl = frontApiPrefix + "saba/querySabaBetList";
    public static final String sabaMatchesLiveUrl = frontApiPrefix + "saba/queryMatchesLive";
    public static final String betradarStreamUrl = apiPrefix + "betradar/getStream";
    /**
     * These last two routes belong with the userAuth routes at the top rather than with the routes
     * just above.
     */
    public static final String coolingDownPeriodUrl = apiPrefix + "userAuth/coolingDownPeriod";
    public static final String verifyBlackPhoneNumberUrl = apiPrefix + "userAuth/verifyBlackPhoneNumber";
}
