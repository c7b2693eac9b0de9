/*
 * Builds and sends the SDK's account requests to the backend: login, registration, profile and
 * avatar edits, contact binding, SMS verification, balance, KYC and notification queries. Every
 * method has the same shape: it takes the map returned by createBaseParams, adds its own fields,
 * then passes the URL, the map and the expected result class to requestApi and returns that
 * Single. The one exception is updateOddsType, which calls requestApiSimple instead. The login
 * name and customer id come from CustomManager.INSTANCE and are read while the map is built, so
 * they reflect the session when the method is called, not when the Single is subscribed. Most
 * calls pass phone numbers, emails and passwords through RSATool.encrypt before putting them into
 * the map.
 */
package com.tortador.sdklib.net.businese;

import com.tortador.sdklib.CustomManager;
import com.tortador.sdklib.net.HttpApi;
import com.tortador.sdklib.net.bgresponse.AvatarRequestRsp;
import com.tortador.sdklib.net.bgresponse.BalanceInfoRsp;
import com.tortador.sdklib.net.bgresponse.BzjStatusRsponse;
import com.tortador.sdklib.net.bgresponse.CheckLoginNameRsp;
import com.tortador.sdklib.net.bgresponse.CompleteRegisterParam;
import com.tortador.sdklib.net.bgresponse.CoolDownPeriodRsp;
import com.tortador.sdklib.net.bgresponse.GetKycStatusInfoRsp;
import com.tortador.sdklib.net.bgresponse.GetLoginSwitchRsp;
import com.tortador.sdklib.net.bgresponse.GetTicketRsp;
import com.tortador.sdklib.net.bgresponse.LoginByPhoneRsp;
import com.tortador.sdklib.net.bgresponse.SendCodeByLoginRsp;
import com.tortador.sdklib.net.bgresponse.UpdateEmailBindRsp;
import com.tortador.sdklib.net.bgresponse.UpdatePhoneBindRsp;
import com.tortador.sdklib.net.bgresponse.UpdateUserInfoModel;
import com.tortador.sdklib.net.bgresponse.UserAddressRsponse;
import com.tortador.sdklib.net.bgresponse.UserInfoModel;
import com.tortador.sdklib.net.bgresponse.ValidateCustomerRsp;
import com.tortador.sdklib.net.bgresponse.VerifySmsCodeRsp;
import com.tortador.sdklib.net.response.BindThirdAccountInfoRsp;
import com.tortador.sdklib.net.response.FastJoinRsp;
import com.tortador.sdklib.net.response.GetUserInfoByLoginNameRsp;
import com.tortador.sdklib.net.response.LogOutRsp;
import com.tortador.sdklib.net.response.ModifyUserInfoModel;
import com.tortador.sdklib.net.response.Need20PSplitFlagData;
import com.tortador.sdklib.net.response.QuerySubMsgListRsp;
import com.tortador.sdklib.net.response.SubscribeNotificationCategoryItem;

import io.reactivex.rxjava3.core.Single;

import ivi.net.base.netlibrary.tools.RSATool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hl.libary.utils.StringUtils;

/**
 * Holds no fields of its own, and each static method builds a fresh parameter map. Calls therefore
 * share no state here beyond what CustomManager.INSTANCE and the inherited helpers supply.
 */
public class CustomBussiness extends BaseBusiness {
    /**
     * 检验手机号或邮箱是否存在接口
     */
    public static Single<Boolean> checkMobileNoExists(String mobileNo) {
        Map<String, Object> params = createBaseParams();
        // The number is put into the map only as RSATool.encrypt output, so the plain value is
        // never placed in the request.
        params.put("mobileNo", RSATool.encrypt(mobileNo));
        return requestApi(HttpApi.checkPhoneOrEmailUrl, params, Boolean.class);
    }

    /**
     * Sends only the current session login name to letterCountUnreadUrl and decodes the reply as
     * an Integer.
     */
    public static Single<Integer> queryUserLoginStatus() {
        Map<String, Object> params = createBaseParams();

        params.put("loginName", CustomManager.INSTANCE.getLoginName());

        return requestApi(HttpApi.letterCountUnreadUrl, params, Integer.class);
    }

    /**
     * Posts the base64 image with a branch code and decodes a Boolean. recognizeFaceImage uses the
     * same faceRecognitionUrl without branchCode and decodes a String, so the two differ only in
     * that one field and in the result type.
     */
    public static Single<Boolean> verifyFaceImage(String base64FaceImg, String branchCode) {
        Map<String, Object> params = createBaseParams();
        params.put("base64FaceImg", base64FaceImg);
        params.put("branchCode", branchCode);
        return requestApi(HttpApi.faceRecognitionUrl, params, Boolean.class);
    }

    public static Single<String> recognizeFaceImage(String base64FaceImg) {
        Map<String, Object> params = createBaseParams();
        params.put("base64FaceImg", base64FaceImg);
        return requestApi(HttpApi.faceRecognitionUrl, params, String.class);
    }

    /**
     * Quick registration. Phone and password are encrypted, but loginName goes out in plain text
     * under two keys, loginName and customerName, so the customer name sent always equals the
     * login name.
     */
    public static Single<FastJoinRsp> fastJoin(String phone, String loginName, String password, String smsCode) {
        Map<String, Object> params = createBaseParams();
        params.put("phone", RSATool.encrypt(phone));
        params.put("loginName", loginName);
        params.put("customerName", loginName);
        params.put("password", RSATool.encrypt(password));
        params.put("smsCode", smsCode);
        return requestApi(HttpApi.quickRegisterUrl, params, FastJoinRsp.class);
    }

    /**
     * Sends the caller's int flag as a number to getBalanceUrl. getBalance, by contrast, fixes the
     * flag to the String "1", adds customerId and targets getBalanceV2Url.
     */
    public static Single<BalanceInfoRsp> getBalanceByFlag(int flag) {
        Map<String, Object> params = createBaseParams();
        params.put("flag", flag);
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.getBalanceUrl, params, BalanceInfoRsp.class);
    }

    public static Single<BalanceInfoRsp> getBalance() {
        Map<String, Object> params = createBaseParams();
        params.put("flag", "1");
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        // customerId and loginName are both read from the session at call time, so this call
        // reports the balance for whichever account CustomManager holds at that moment.
        params.put("customerId", CustomManager.INSTANCE.getCustomerId());
        return requestApi(HttpApi.getBalanceV2Url, params, BalanceInfoRsp.class);
    }

    public static Single<BzjStatusRsponse> getBzjStatus() {
        Map<String, Object> params = createBaseParams();
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.queryRewardCollectionInfoUrl, params, BzjStatusRsponse.class);
    }

    public static Single<CoolDownPeriodRsp> getCoolDownPeriod() {
        // Adds no fields beyond the base parameters, so unlike most methods here it does not read
        // the session login name.
        Map<String, Object> params = createBaseParams();
        // 获取冷静期说明
        return requestApi(HttpApi.coolingDownPeriodUrl, params, CoolDownPeriodRsp.class);
    }

    /**
     * The three KYC key names are put as a java.util.List under "keys", in the order game, login,
     * withdraw. A new list is built on every call, so no list is shared between requests.
     */
    public static Single<GetKycStatusInfoRsp> getKycStatusInfo() {
        Map<String, Object> params = createBaseParams();
        List<String> keys = new ArrayList<>();
        keys.add("KYC_GAME");
        keys.add("KYC_LOGIN");
        keys.add("KYC_WITHDRAW");
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        params.put("keys", keys);
        return requestApi(HttpApi.constantQueryUrl, params, GetKycStatusInfoRsp.class);
    }

    /**
     * Queries dynamicQueryUrl with the fixed bizCode SWITCH_REGISTER and reads nothing from the
     * session.
     */
    public static Single<GetLoginSwitchRsp> getRegisterSwitch() {
        Map<String, Object> params = createBaseParams();
        params.put("bizCode", "SWITCH_REGISTER");
        return requestApi(HttpApi.dynamicQueryUrl, params, GetLoginSwitchRsp.class);
    }

    public static Single<Need20PSplitFlagData> getNeed20PSplitFlag() {
        Map<String, Object> params = createBaseParams();
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.customerPromotionStatusUrl, params, Need20PSplitFlagData.class);
    }

    /**
     * getTicket and getTicketV2 send identical parameters, including the same fixed realAppId
     * value. They differ only in the endpoint: getTicketUrl versus getTicketAltUrl.
     */
    public static Single<GetTicketRsp> getTicket() {
        Map<String, Object> params = createBaseParams();
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        params.put("realAppId", "C66H501");
        return requestApi(HttpApi.getTicketUrl, params, GetTicketRsp.class);
    }

    public static Single<GetTicketRsp> getTicketV2() {
        Map<String, Object> params = createBaseParams();
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        params.put("realAppId", "C66H501");
        return requestApi(HttpApi.getTicketAltUrl, params, GetTicketRsp.class);
    }

    /**
     * Sends customerId and loginName from the session plus isShowgfStatus=1 to getByIdUrl, and
     * decodes the same response type that getUserInfoFull uses.
     */
    public static Single<GetUserInfoByLoginNameRsp> getUserInfoWithStatus() {
        Map<String, Object> params = createBaseParams();
        params.put("customerId", CustomManager.INSTANCE.getCustomerId());
        params.put("isShowgfStatus", 1);
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.getByIdUrl, params, GetUserInfoByLoginNameRsp.class);
    }

    /**
     * Sets each incl* flag and isShowOddsType to the integer 1 and looks the user up by the
     * session login name through getByLoginNameUrl.
     */
    public static Single<GetUserInfoByLoginNameRsp> getUserInfoFull() {
        Map<String, Object> params = createBaseParams();
        params.put("inclAddress", 1);
        params.put("inclEmail", 1);
        params.put("inclMobileNo", 1);
        params.put("inclRealName", 1);
        params.put("inclIds", 1);
        params.put("isShowOddsType", 1);
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.getByLoginNameUrl, params, GetUserInfoByLoginNameRsp.class);
    }

    /**
     * Partial update: each field is added only when StringUtils.isEmpty reports it non-empty, so a
     * blank field is left out rather than sent as empty. For example, a model with only firstName
     * "A" and city "B" produces the base map plus firstName, city and loginName, and nothing else.
     */
    public static Single<Boolean> updateUserInfo(UpdateUserInfoModel updateUserInfoModel) {
        Map<String, Object> params = createBaseParams();
        if (!StringUtils.isEmpty(updateUserInfoModel.getFirstName())) {
            params.put("firstName", updateUserInfoModel.getFirstName());
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.getLastName())) {
            params.put("lastName", updateUserInfoModel.getLastName());
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.getMiddleName())) {
            params.put("middleName", updateUserInfoModel.getMiddleName());
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.getEmail())) {
            // Email is the only field here passed through RSATool.encrypt. Id numbers, id scans
            // and the address are sent as given.
            params.put("email", RSATool.encrypt(updateUserInfoModel.getEmail()));
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.getProvince())) {
            params.put("province", updateUserInfoModel.getProvince());
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.getCity())) {
            params.put("city", updateUserInfoModel.getCity());
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.getPostalCode())) {
            params.put("postalCode", updateUserInfoModel.getPostalCode());
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.getAddress())) {
            params.put("address", updateUserInfoModel.getAddress());
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.getOccupation())) {
            params.put("occupation", updateUserInfoModel.getOccupation());
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.getSourceOfIncome())) {
            params.put("sourceOfIncome", updateUserInfoModel.getSourceOfIncome());
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.getFirstIdType())) {
            params.put("firstIdType", updateUserInfoModel.getFirstIdType());
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.getFirstIdNo())) {
            params.put("firstIdNo", updateUserInfoModel.getFirstIdNo());
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.getFirstIdScan())) {
            params.put("firstIdScan", updateUserInfoModel.getFirstIdScan());
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.getSecondIdType())) {
            params.put("secondIdType", updateUserInfoModel.getSecondIdType());
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.getSecondIdNo())) {
            params.put("secondIdNo", updateUserInfoModel.getSecondIdNo());
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.getSecondIdScan())) {
            params.put("secondIdScan", updateUserInfoModel.getSecondIdScan());
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.getGender())) {
            params.put("gender", updateUserInfoModel.getGender());
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.getBirthDay())) {
            params.put("birthDay", updateUserInfoModel.getBirthDay());
        }
        // loginName is always added after the optional fields and comes from the current session,
        // not from the model.
        params.put("loginName", CustomManager.INSTANCE.getLoginName());

        return requestApi(HttpApi.updateUserInfoUrl, params, Boolean.class);
    }

    public static Single<LogOutRsp> logOut() {
        Map<String, Object> params = createBaseParams();
        // Sends only the base parameters to logoutV2Url and adds no session fields of its own.
        return requestApi(HttpApi.logoutV2Url, params, LogOutRsp.class);
    }

    /**
     * Logs in with a messageId issued earlier and the code the user typed. use is fixed at 19, the
     * same value loginByPhone sends on its SMS branch.
     */
    public static Single<LoginByPhoneRsp> loginByMessageId(String messageId, String smsCode) {
        Map<String, Object> params = createBaseParams();
        params.put("use", 19);
        params.put("smsCode", smsCode);
        params.put("messageId", messageId);
        return requestApi(HttpApi.loginByMobileNoUrl, params, LoginByPhoneRsp.class);
    }

    /**
     * loginType selects the branch. "1" sends the encrypted mobile number, an empty messageId, the
     * SMS code and use=19. "0" sends the ticket and the encrypted password. Any other value, null
     * included, sends only loginName and loginType, because "1".equals(null) is simply false.
     * Arguments for the branch not taken are ignored, for example password when loginType is "1".
     * In every case the login name is encrypted here, whereas loginByPassword sends it plain.
     */
    public static Single<LoginByPhoneRsp> loginByPhone(String mobileNo, String smsCode, String loginType, String loginName, String password, String ticket) {
        Map<String, Object> params = createBaseParams();
        params.put("loginName", RSATool.encrypt(loginName));
        params.put("loginType", loginType);
        if ("1".equals(loginType)) {
            params.put("mobileNo", RSATool.encrypt(mobileNo));
            params.put("messageId", "");
            params.put("smsCode", smsCode);
            params.put("use", 19);
        } else if ("0".equals(loginType)) {
            params.put("ticket", ticket);
            params.put("password", RSATool.encrypt(password));
        }
        return requestApi(HttpApi.loginByPhoneV2Url, params, LoginByPhoneRsp.class);
    }

    /**
     * 使用手机号和短信验证码登录接口
     */
    public static Single<LoginByPhoneRsp> loginBySmsCode(String mobileNo, String smsCode) {
        // Unlike loginByPhone, loginType is put as the Integer 1 rather than the String "1".
        // Neither loginName nor use is sent; only the code and the encrypted mobile number go to
        // loginByPhoneV2Url.
        Map<String, Object> params = createBaseParams();
        params.put("loginType", 1);
        params.put("smsCode", smsCode);
        params.put("mobileNo", RSATool.encrypt(mobileNo));
        return requestApi(HttpApi.loginByPhoneV2Url, params, LoginByPhoneRsp.class);
    }

    /**
     * 使用用户登陆名和密码登陆接口
     *
     * @param loginName 用户登录名
     * @param password  用户密码
     */
    public static Single<LoginByPhoneRsp> loginByPassword(String loginName, String password) {
        // The password is encrypted before the map is built, while the login name travels
        // unencrypted. The endpoint is loginByPhoneUrl, not the V2 one that loginByPhone and
        // loginBySmsCode use.
        String ePsd = RSATool.encrypt(password);
        Map<String, Object> params = createBaseParams();
        params.put("loginName", loginName);
        params.put("password", ePsd);
        return requestApi(HttpApi.loginByPhoneUrl, params, LoginByPhoneRsp.class);
    }

    /**
     * 修改用户基本信息接口
     */
    public static Single<String> updateAvatarUrl(ModifyUserInfoModel ui, String imageUrl) {
        Map<String, Object> params = createBaseParams();
        // getAvatar() must be non-null, because isEmpty is called on it directly and a null avatar
        // would throw NullPointerException before any request is built. When the avatar is empty,
        // the avatar key is omitted, but headshotType 3, the session login name and imageUrl are
        // still sent.
        if (!ui.getAvatar().isEmpty()) {
            params.put("avatar", ui.getAvatar());
        }
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        params.put("url", imageUrl);
        params.put("headshotType", 3);
        return requestApi(HttpApi.customerModifyUrl, params, String.class);
    }

    /**
     * headshotType is derived from the avatar text, tested in order: containing "facebook" gives
     * 2, else containing "google" gives 1, else 0. An avatar URL containing both words yields 2,
     * because the facebook test runs first. An empty avatar sends neither avatar nor headshotType,
     * and a null one throws, as in updateAvatarUrl. loginName and customId come from the model's
     * fields rather than CustomManager, so the model decides which account is named.
     */
    public static Single<String> updateAvatar(ModifyUserInfoModel ui) {
        Map<String, Object> params = createBaseParams();
        if (!ui.getAvatar().isEmpty()) {
            String avatar = ui.getAvatar();
            params.put("avatar", avatar);

            if (avatar.contains("facebook")) {
                params.put("headshotType", 2);
            } else if (avatar.contains("google")) {
                params.put("headshotType", 1);
            } else {
                params.put("headshotType", 0);
            }
        }

        params.put("loginName", ui.loginName);
        params.put("customId", ui.customId);
        return requestApi(HttpApi.customerModifyUrl, params, String.class);
    }

    /**
     * Every field is put unconditionally, so null or empty values from the model go into the map
     * as they are. The phone is sent without encryption to preLoadInfoUrl.
     */
    public static Single<Boolean> updateBasicInfo(UserInfoModel userInfo) {
        Map<String, Object> params = createBaseParams();
        params.put("phone", userInfo.getPhone());
        params.put("firstName", userInfo.getFirstName());
        params.put("middleName", userInfo.getMiddleName());
        params.put("lastName", userInfo.getLastName());
        params.put("birthday", userInfo.getBirthday());
        params.put("customerName", userInfo.getCustomerName());
        return requestApi(HttpApi.preLoadInfoUrl, params, Boolean.class);
    }

    /**
     * 获取用户收货地址接口
     */
    public static Single<UserAddressRsponse> getUserAddress() {
        // Paging values are fixed at pageNo 1, pageSize 10 and onlyCount 1, so this method cannot
        // request any other page.
        Map<String, Object> params = createBaseParams();
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        params.put("onlyCount", 1);
        params.put("pageNo", 1);
        params.put("pageSize", 10);
        return requestApi(HttpApi.queryCustomerAddressUrl, params, UserAddressRsponse.class);
    }

    /**
     * 查询用户是否申请过上传图片接口
     */
    public static Single<AvatarRequestRsp> getAvatar() {
        Map<String, Object> params = createBaseParams();
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.avatarRequestQueryUrl, params, AvatarRequestRsp.class);
    }

    /**
     * 获取用户订阅消息列表接口
     */
    public static Single<QuerySubMsgListRsp[]> getSubMsgList() {
        // Passing the array class to requestApi decodes the reply directly into a
        // QuerySubMsgListRsp array.
        Map<String, Object> params = createBaseParams();
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.querySubMsgListUrl, params, QuerySubMsgListRsp[].class);
    }

    /**
     * 获取未读消息数量接口
     */
    public static Single<Integer> getMessageCount() {
        // type is always the String "1". This count comes from queryPaddingCountUrl, which is a
        // different endpoint from the letterCountUnreadUrl used by queryUserLoginStatus.
        Map<String, Object> params = createBaseParams();
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        params.put("type", "1");
        return requestApi(HttpApi.queryPaddingCountUrl, params, Integer.class);
    }

    /**
     * 上报用户行为接口
     */
    public static Single<Boolean> reportEvent(Integer eventId) {
        // The argument is sent under eventType, while eventCount and eventId are constant.
        // customerId and loginName are added only when isLoggedIn() is true; otherwise the event
        // goes out with just the base parameters and the event fields.
        Map<String, Object> params = createBaseParams();
        params.put("eventCount", 1);
        params.put("eventId", 1);
        params.put("eventType", eventId);
        if (CustomManager.INSTANCE.isLoggedIn()) {
            params.put("customerId", CustomManager.INSTANCE.getCustomerId());
            params.put("loginName", CustomManager.INSTANCE.getLoginName());
        }
        return requestApi(HttpApi.customerBehaviorCallbackUrl, params, Boolean.class);
    }

    /**
     * Sends the encrypted mobile number, the plain loginName and a ticket to registerSmsCodeUrl.
     * checkPhoneBoundToLogin sends the same pair without a ticket to registerSmsCodeAltUrl.
     */
    public static Single<Boolean> verifyPhoneTicket(String mobileNo, String loginName, String ticket) {
        Map<String, Object> params = createBaseParams();
        params.put("mobileNo", RSATool.encrypt(mobileNo));
        params.put("loginName", loginName);
        params.put("ticket", ticket);
        return requestApi(HttpApi.registerSmsCodeUrl, params, Boolean.class);
    }

    /**
     * 补充用户信息接口
     *
     * @param param 补充用户信息参数
     */
    public static Single<LoginByPhoneRsp> completeRegister(CompleteRegisterParam param) {
        // Password, phone and email are checked inline with StringUtils.isNotEmpty so that they
        // can be encrypted before insertion. Every other field goes through putIfNotEmpty
        // unencrypted. Key names are sent exactly as written, including the capitalised Viber and
        // Messenger.
        HashMap<String, Object> params = createBaseParams();
        putIfNotEmpty(params, "smsCode", param.getSmsCode());
        putIfNotEmpty(params, "firstName", param.getFirstName());
        putIfNotEmpty(params, "lastName", param.getLastName());
        putIfNotEmpty(params, "birthday", param.getBirthday());
        putIfNotEmpty(params, "gender", param.getGender());
        putIfNotEmpty(params, "customerName", param.getCustomerName());
        if (StringUtils.isNotEmpty(param.getPassword())) {
            params.put("password", RSATool.encrypt(param.getPassword()));
        }
        if (StringUtils.isNotEmpty(param.getPhone())) {
            params.put("phone", RSATool.encrypt(param.getPhone()));
        }
        if (StringUtils.isNotEmpty(param.getEmail())) {
            params.put("email", RSATool.encrypt(param.getEmail()));
        }
        putIfNotEmpty(params, "firstIdType", param.getFirstIdType());
        putIfNotEmpty(params, "firstIdNo", param.getFirstIdNo());
        putIfNotEmpty(params, "firstIdScan", param.getFirstIdScan());
        putIfNotEmpty(params, "secondIdType", param.getSecondIdType());
        putIfNotEmpty(params, "secondIdNo", param.getSecondIdNo());
        putIfNotEmpty(params, "secondIdScan", param.getSecondIdScan());
        putIfNotEmpty(params, "occupation", param.getOccupation());
        putIfNotEmpty(params, "sourceOfIncome", param.getSourceOfIncome());
        putIfNotEmpty(params, "nationality", param.getNationality());
        putIfNotEmpty(params, "province", param.getProvince());
        putIfNotEmpty(params, "branchCode", param.getBranchCode());
        putIfNotEmpty(params, "postalCode", param.getPostalCode());
        putIfNotEmpty(params, "city", param.getCity());
        putIfNotEmpty(params, "address", param.getAddress());
        putIfNotEmpty(params, "faceId", param.getFaceId());
        putIfNotEmpty(params, "reference", param.getReference());
        putIfNotEmpty(params, "Viber", param.getViber());
        putIfNotEmpty(params, "middleName", param.getMiddleName());
        putIfNotEmpty(params, "Messenger", param.getMessenger());
        // activate is always sent as the String "1", whatever other fields were supplied.
        params.put("activate", "1");

        return requestApi(HttpApi.registerC68Url, params, LoginByPhoneRsp.class);
    }

    /**
     * 更新用户头像接口
     */
    public static Single<String> updateHeadShot(String headShotUrl) {
        // Posts the given URL as avatar with headShot=3 to removeAvatarUrl. The key here is
        // headShot, not the headshotType key that the two customerModifyUrl methods use.
        Map<String, Object> params = createBaseParams();
        params.put("avatar", headShotUrl);
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        params.put("headShot", 3);
        return requestApi(HttpApi.removeAvatarUrl, params, String.class);
    }

    // 检查用户标记位状态接口
    public static Single<Boolean> checkFlagStatus() {
        Map<String, Object> params = createBaseParams();
        // Sends only the session login name to collectRewardUrl and decodes the reply as a
        // Boolean.
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.collectRewardUrl, params, Boolean.class);
    }

    // 检验手机号是否绑定接口
    public static Single<Boolean> checkPhoneBoundToLogin(String mobileNo, String loginName) {
        Map<String, Object> params = createBaseParams();
        params.put("mobileNo", RSATool.encrypt(mobileNo));
        params.put("loginName", loginName);
        return requestApi(HttpApi.registerSmsCodeAltUrl, params, Boolean.class);
    }

    /**
     * The purpose code use comes from the caller, unlike loginByMessageId and loginByPhone, which
     * fix it at 19. The request is addressed by the current session login name rather than by a
     * phone number.
     */
    public static Single<SendCodeByLoginRsp> sendLoginCode(int use) {
        Map<String, Object> params = createBaseParams();
        params.put("use", use);
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.sendCodeByLoginNameUrl, params, SendCodeByLoginRsp.class);
    }

    /**
     * 订阅消息接口
     */
    public static Single<Boolean> updateNotificationSubscribe(List<SubscribeNotificationCategoryItem> subscribeNotificationCategoryItems) {
        // The caller's list is put as-is under the key subscribeListList, so an empty list is sent
        // as given. Its wire form is decided by requestApi.
        Map<String, Object> params = createBaseParams();
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        params.put("subscribeListList", subscribeNotificationCategoryItems);
        return requestApi(HttpApi.subscriberUrl, params, Boolean.class);
    }

    /**
     * Sends the birthday string unchanged with the session login name; this method does no format
     * check. updateGender below follows the same pattern for gender.
     */
    public static Single<Boolean> updateBirthday(String birthday) {
        Map<String, Object> params = createBaseParams();
        params.put("birthday", birthday);
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.updateCustomerBirthdayUrl, params, Boolean.class);
    }

    public static Single<Boolean> updateGender(String gender) {
        Map<String, Object> params = createBaseParams();
        params.put("gender", gender);
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.updateCustomerGenderUrl, params, Boolean.class);
    }

    /**
     * Only the email is encrypted. smsCode, messageId and validateId are passed through unchanged
     * alongside the session login name.
     */
    public static Single<UpdateEmailBindRsp> updateEmailBind(String email, String smsCode, String messageId, String validateId) {
        Map<String, Object> params = createBaseParams();
        params.put("email", RSATool.encrypt(email));
        params.put("smsCode", smsCode);
        params.put("messageId", messageId);
        params.put("validateId", validateId);
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.updateEmailBindUrl, params, UpdateEmailBindRsp.class);
    }

    /**
     * The only method in this class that uses requestApiSimple instead of requestApi.
     */
    public static Single<Boolean> updateOddsType(String oddsType) {
        Map<String, Object> params = createBaseParams();
        params.put("oddsType", oddsType);
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApiSimple(HttpApi.updateOddsTypeUrl, params, Boolean.class);
    }

    /**
     * Carries no phone number: the request is identified only by smsCode, messageId, validateId
     * and the session login name.
     */
    public static Single<UpdatePhoneBindRsp> updatePhoneBind(String smsCode, String messageId, String validateId) {
        Map<String, Object> params = createBaseParams();
        params.put("smsCode", smsCode);
        params.put("messageId", messageId);
        params.put("validateId", validateId);
        params.put("loginName", CustomManager.INSTANCE.getLoginName());

        return requestApi(HttpApi.updatePhoneBindUrl, params, UpdatePhoneBindRsp.class);
    }

    /**
     * The whole caller string is sent under the single key params to uploadImgFileUrl, and the
     * reply is decoded as a String.
     */
    public static Single<String> queryWithParams(String params) {
        Map<String, Object> requestParams = createBaseParams();
        requestParams.put("params", params);
        return requestApi(HttpApi.uploadImgFileUrl, requestParams, String.class);
    }

    /**
     * Either contact may be blank, since each one is encrypted and added only when non-empty.
     * Passing null for both sends just the base parameters.
     */
    public static Single<ValidateCustomerRsp> validateCustomerByContact(String phone, String email) {
        Map<String, Object> params = createBaseParams();
        if (StringUtils.isNotEmpty(phone)) {
            params.put("phone", RSATool.encrypt(phone));
        }
        if (StringUtils.isNotEmpty(email)) {
            params.put("email", RSATool.encrypt(email));
        }
        return requestApi(HttpApi.validateCustomerUrl, params, ValidateCustomerRsp.class);
    }

    /**
     * Uses the same validateCustomerUrl as validateCustomerByContact. firstIdType goes under
     * idType and firstIdNo under noType, with no encryption.
     */
    public static Single<ValidateCustomerRsp> validateCustomerById(String firstIdType, String firstIdNo) {
        Map<String, Object> params = createBaseParams();
        params.put("idType", firstIdType);
        params.put("noType", firstIdNo);
        return requestApi(HttpApi.validateCustomerUrl, params, ValidateCustomerRsp.class);
    }

    /**
     * Sends the phone encrypted, under the key phone, to verifyBlackPhoneNumberUrl and decodes the
     * reply as a Boolean.
     */
    public static Single<Boolean> checkPhoneNoBound(String mobileNo) {
        Map<String, Object> params = createBaseParams();
        params.put("phone", RSATool.encrypt(mobileNo));
        return requestApi(HttpApi.verifyBlackPhoneNumberUrl, params, Boolean.class);
    }

    // 验证用户输入的验证码是否正确
    public static Single<VerifySmsCodeRsp> verifySmsCode(String messageId, String smsCode, int use)
        {
        Map<String, Object> params = createBaseParams();
        // Pairs the code with the messageId of the sent SMS and the caller's use value.
        // verifySmsCodeWithMobile posts to the same verifyPhoneSmsCodeUrl and adds only the
        // encrypted currMobile.
        params.put("smsCode", smsCode);
        params.put("use", use);
        params.put("messageId", messageId);
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.verifyPhoneSmsCodeUrl, params, VerifySmsCodeRsp.class);
    }

    public static Single<VerifySmsCodeRsp> verifySmsCodeWithMobile(String messageId, String smsCode, int use, String currMobile)
        {
        Map<String, Object> params = createBaseParams();
        params.put("currMobile", RSATool.encrypt(currMobile));
        params.put("smsCode", smsCode);
        params.put("use", use);
        params.put("messageId", messageId);
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.verifyPhoneSmsCodeUrl, params, VerifySmsCodeRsp.class);
    }

    // 判断用户是否有权进行充值提款
    public static Single<Boolean> isAccountRestricted() {
        Map<String, Object> params = createBaseParams();
        // Only the session login name is sent, and the Boolean decoded from onlineBettingUrl is
        // returned unchanged.
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.onlineBettingUrl, params, Boolean.class);
    }

    /**
     * bindStatus is always the String "0" and bindType is the caller's int, passed through
     * unchanged. The third-party openId is encrypted and sent as unionId, and nickname goes under
     * the key nickName.
     */
    public static Single<BindThirdAccountInfoRsp> bindThirdAccount(String openId, String nickname,
        int bindType) {
        Map<String, Object> params = createBaseParams();
        params.put("bindStatus", "0");
        params.put("bindType", bindType);
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        params.put("nickName", nickname);
        params.put("unionId", RSATool.encrypt(openId));
        return requestApi(HttpApi.createBindUrl, params, BindThirdAccountInfoRsp.class);
    }

    /**
     * Takes the candidate login name as an argument instead of reading it from the session, and
     * sends it unencrypted.
     */
    public static Single<CheckLoginNameRsp> checkLoginNameAvailable(String loginName) {
        Map<String, Object> params = createBaseParams();
        params.put("loginName", loginName);
        return requestApi(HttpApi.checkLoginNameUrl, params, CheckLoginNameRsp.class);
    }
}
