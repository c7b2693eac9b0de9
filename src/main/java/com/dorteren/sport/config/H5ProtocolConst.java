/*
 * Collects the link and page-path strings the app matches or builds when handling web pages.
 * Interface fields are implicitly public static final, so the modifiers here change nothing and
 * implementers can use the names unqualified. The entries fall into custom-scheme links, full
 * https addresses, relative page paths carrying preset query parameters, and bare query fragments.
 */
package com.dorteren.sport.config;

public interface H5ProtocolConst {

    public static final String errorBackUrl = "bingo://errorBack";
    public static final String sportFullVideo = "bingo://sportFullVideo";
    public static final String viewAllRecord = "bingo://view_all_record";
    /**
     * Ends in ?url with no value; the V2 variant differs only by its path.
     */
    public static final String thirdDeposit = "bingo://gothirdDeposit?url";
    public static final String thirdDepositV2 = "bingo://gothirdDepositV2?url";
    /**
     * Ends in id= so a profile id can be appended directly.
     */
    public static final String fbProfile="fb://profile?id=";
    /**
     * Absolute https addresses, usable without a host prefix, unlike the relative page paths.
     */
    public static final String facebookHome="https://m.facebook.com";
    public static final  String messengerHome = "https://m.me";
    public static final String sportDetailFullVideoOpen="dorteren://sportDetailFullVideoOpen";
    public static final String sportDetailFullVideoClose="dorteren://sportDetailFullVideoClose";

    /**
     * Relative page paths whose query already starts with os=0 and an isShowAppTitle flag, so any
     * extra parameter must be joined with & rather than ?.
     */
    public static final String  withdrawPage = "withdraw?os=0&isShowAppTitle=true";
    public static final String  depositPage = "deposit?os=0&isShowAppTitle=true";
    public static final String  modifyNickNamePage = "modifyNickName?os=0&isShowAppTitle=true";
    public static final String  gamesPage = "games?os=0&isShowAppTitle=true";
    /**
     * Ends in gameKind=, so appending a kind such as "slot" gives
     * newGameV2?os=0&isShowAppTitle=true&gameKind=slot.
     */
    public static final String  newGameV2Page = "newGameV2?os=0&isShowAppTitle=true&gameKind=";
    public static final String  informationPage = "information?os=0&isShowAppTitle=true";
    /**
     * The two detail paths differ only in their last key: appending 42 to the first gives
     * detailsPage?os=0&isShowAppTitle=true&id=42, and to the second gives ...&appLoginName=42.
     */
    public static final String  detailsPage = "detailsPage?os=0&isShowAppTitle=true&id=";
    public static final String  detailsLoginNamePage = "detailsPage?os=0&isShowAppTitle=true&appLoginName=";
    /**
     * This path and avatarPage carry isShowAppTitle=false, unlike the other pages.
     */
    public static final String  recordPage = "record?os=0&isShowAppTitle=false";
    public static final String  betRecordPage = "betRecord?os=0&isShowAppTitle=true";
    /**
     * Holds only bankorder? with no preset parameters, so the first appended parameter needs no
     * leading &.
     */
    public static final String  bankOrderPage = "bankorder?";
    public static final String  kycAutomationPage = "KYCAutomation?os=0&isShowAppTitle=true";
    public static final String  kycAutomationPageAlt = "KYCAutomation?os=0&isShowAppTitle=true";
    public static final String  setLoginPwdPage = "setLoginPwd?os=0&isShowAppTitle=true";
    public static final String  modifyLoginPwdPage = "modifyLoginPwd?os=0&isShowAppTitle=true";
    /**
     * Ends in loginName=, expecting the login name to be appended.
     */
    public static final String  resetPasswordPage = "resetPassword?os=0&isShowAppTitle=true&loginName=";
    public static final String  loginLink = "bingo://login";
    public static final String  setWithdrawPwdPage = "setWithdrawPwd?os=0&isShowAppTitle=true";
    public static final String  registLink = "bingo://regist";
    public static final String  modifyWithdrawPwdPage = "modifyWithdrawPwd?os=0&isShowAppTitle=true";
    public static final String  depositLink = "bingo://deposit";
    public static final String  forgetWithdrawPwdPage = "forgetWithdrawPwd?os=0&isShowAppTitle=true";
    public static final String  withdrawalLink = "bingo://withDrawal";
    public static final String  changeEmailPage = "changeEmail?os=0&isShowAppTitle=true";
    public static final String  gameLink = "bingo://game" ;
    public static final String  changeEmailRedirect = "changeEmail?os=0&isShowAppTitle=true";
    public static final String  gamesLink = "bingo://games?" ;
    public static final String  changePhonePage = "changePhone?os=0&isShowAppTitle=true";
    public static final String  sabaGameLink = "dorteren://sabagame?" ;
    public static final String  setPhonePage = "setPhone?os=0&isShowAppTitle=true";
    public static final String  customerLink = "bingo://customer";
    public static final String  avatarPage = "avatar?os=0&isShowAppTitle=false";
    /**
     * Bare method=xx fragments rather than paths, meant to sit inside a query string.
     */
    public static final String  methodDp = "method=dp" ;
    /**
     * A plain word with no scheme or query.
     */
    public static final String  refreshUserInfo = "refreshUserInfo" ;
    public static final String  methodEt = "method=et" ;
    public static final String  sportVideoPage = "sport_video?os=0&isShowAppTitle=true";
    public static final String  methodCs = "method=cs" ;
    public static final String  liveSportGameV2Page = "liveSportGameV2?os=0&isShowAppTitle=true";
    public static final String  methodWd = "method=wd" ;
    public static final String  googleHome = "https://www.google.com/";
    public static final String  bindPayMayaLink = "bingo://bindPayMaya";
    public static final String  myAddressPage = "myAddress?os=0&isShowAppTitle=true";
    public static final String  bindGcashLink = "bingo://bindGcash";
    public static final String  bindBankLink = "bingo://bindBank" ;
    public static final String  backLink = "bingo://back" ;
    public static final String  refreshAndFinishLink = "bingo://refreshAndFinish" ;
    public static final String  homeLink = "bingo://home" ;
    public static final String  kycLink = "bingo://kyc" ;
    public static final String  promoLink = "bingo://promo" ;
    public static final String  bindPhoneLink = "bingo://bind_phone" ;
    public static final String  userCenterLink = "bingo://userCenter" ;
    public static final String  updateLoginPwdSuccessLink = "bingo://update_loginpwd_success" ;
    public static final String  updateLoginPwd2SuccessLink = "bingo://update_loginpwd_2_success" ;
    public static final String  safeCenterLink = "bingo://safeCenter" ;
    public static final String  backPreviousLink = "bingo://back_prevous" ;


}
