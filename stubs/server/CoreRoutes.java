// The stand-in back end's core endpoints (see StandInServer): token, site info, constants, SMS codes,
// register / login / logout with sessions, user info and balance, and the static files the home page
// reads. Bodies carry the fields of the models the app parses (com/tortador/sdklib/net/response and
// bgresponse: TokenModel, SiteInfoV2Rsp, SiteInfoRsp, GetKycStatusInfoRsp, ConstantRsp, LoginByPhoneRsp,
// LoginModel, GetUserInfoByLoginNameRsp, BalanceInfoRsp).
package server;

import static server.StandInServer.F;
import static server.StandInServer.G;
import static server.StandInServer.WRONG_REQUEST;
import static server.StandInServer.money;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import server.StandInServer.ApiError;
import server.StandInServer.Call;

public class CoreRoutes {

    /** File names the site info hands out for the static JSON (switches b_c_s etc. empty: externals/ paths). */
    static final String BANNER = "standin", GAME = "standin", HOT_GAME = "hot_game_standin.js",
            NEWS = "news_standin.js", PROMO = "promo_standin.js", PROMO_MAIN = "promo_main_standin.js";
    static final String STATIC = "externals/C66FM/img/_wms/_l/";

    static void register(StandInServer s) {
        s.route(G + "webToken", c -> Map.of("token", UUID.randomUUID().toString().replace("-", "")));
        s.route(G + "front/siteinfo", c -> siteInfoV2());
        s.route(F + "front/siteinfo", c -> siteInfoV2());
        s.route(G + "customer/siteInfo", c -> siteInfo());
        s.route(G + "constant/query", CoreRoutes::constants);
        s.route(G + "userAuth/constantList", CoreRoutes::constants);

        s.route(G + "userAuth/loginSendSmsCode", CoreRoutes::sendSmsCode);
        s.route(G + "userAuth/loginAndRegisterSendSmsCode", CoreRoutes::sendSmsCode);
        s.route(G + "userAuth/validateRegisterSendSmsCode", c -> checkSmsCode(c, c.first("phone", "mobileNo")));

        s.route(G + "userAuth/registerV2", CoreRoutes::registerV2);
        s.route(G + "userAuth/loginAndRegisterV2", CoreRoutes::loginAndRegisterV2);
        s.route(G + "customer/loginByPhone", c -> login(c, byPassword(c, c.str("loginName")), false));
        s.route(G + "userAuth/loginByPhoneV2", CoreRoutes::loginByPhoneV2);
        s.route(G + "customer/logoutV2", CoreRoutes::logout);

        s.route(G + "customer/getByLoginName", c -> userInfo(c.account()));
        s.route(G + "customer/getBalanceV2", c -> balance(c.account()));
        s.route(G + "customer/getBalance", c -> balance(c.account()));

        s.file(STATIC + "banner/banner_app_1" + BANNER, "[]");
        s.file(STATIC + "banner/banner_s_app_2" + BANNER, "[]");
        s.file(STATIC + "game/" + HOT_GAME, "[]");
        s.file(STATIC + "promotion/" + PROMO, "[]");
        s.file(STATIC + "promotion/" + PROMO_MAIN, "[]");
        s.file(STATIC + "brandNews/" + NEWS, "[]");
    }

    static Map<String, Object> siteInfoV2() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("BANNER_JSON", BANNER);
        m.put("GLIFE_VIEW_SWITCH", List.of());
        m.put("GOOGLE_RECAPTCHER_FLAG", "0");
        m.put("GOOGLE_RECAPTCHER_SITE_KEY", "");
        m.put("HOME_MARQUEE", List.of());
        m.put("NEWS_DORTEREN_JSON", NEWS);
        m.put("NEWS_JSON", NEWS);
        m.put("S_POPUP_BOX", List.of());
        m.put("PROMOMAIN_JSON", PROMO_MAIN);
        m.put("PROMO_JSON", PROMO);
        m.put("PROMO_DORTEREN_JSON", PROMO);
        m.put("GAME_JSON", GAME);
        m.put("PHONE_BIND_SWITCH", "");
        m.put("SWITCH_REGISTER", List.of());
        m.put("appsfly_relation", List.of());
        m.put("completeRegis", false);
        m.put("facebook_client_id", "");
        m.put("gameLimitSwitch", false);
        m.put("gameList", "");
        m.put("gameOnlineUsersV2", List.of());
        m.put("google_client_id", "");
        m.put("isOtpSwitch", false);
        m.put("isRoomMode", false);
        m.put("onlineCsUrl", "");
        m.put("randNews", List.of());
        m.put("error", false);
        m.put("VISITOR_LOGIN_SWITCH", "{\"AP\":{\"ANDROID\":true}}");
        m.put("HOT_GAME_JSON", HOT_GAME);
        m.put("MAINTENANCE_IMG", List.of());
        for (String key : new String[]{"b_c_s", "g_h_c_s", "g_c_s", "p_c_s", "b_n_c_s"}) m.put(key, "");
        return m;
    }

    static Map<String, Object> siteInfo() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isRoomMode", false);
        m.put("isOtpSwitch", false);
        m.put("completeRegis", false);
        m.put("pagcorVersion", false);
        m.put("onlineCsUrl", "");
        return m;
    }

    /** The asked keys ("keys" list or comma-joined "key") with their values, "" when unset. */
    static Map<String, Object> constants(Call c) {
        List<String> keys = new ArrayList<>();
        JsonElement list = c.params.get("keys");
        if (list != null && list.isJsonArray()) list.getAsJsonArray().forEach(k -> keys.add(k.getAsString()));
        for (String k : c.str("key").split(",")) if (!k.isBlank()) keys.add(k.trim());
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) m.put(k, c.state.constants.getOrDefault(k, ""));
        return m;
    }

    static Object sendSmsCode(Call c) {
        String phone = c.first("mobileNo", "phone");
        if (phone.isEmpty()) throw new ApiError(WRONG_REQUEST, "Please enter the mobile number");
        String code = c.state.issueSmsCode(phone);
        System.out.println("stand-in server: SMS code " + code + " for " + phone);
        return true;
    }

    static Object checkSmsCode(Call c, String phone) {
        if (!c.state.useSmsCode(phone, c.str("smsCode"))) throw new ApiError(WRONG_REQUEST, "Incorrect verification code");
        return true;
    }

    /** Account (style 1), phone (2) or Google/Facebook (3) registration; opens a session. */
    static Object registerV2(Call c) {
        String account = c.str("account"), phone = c.str("phone"), unionId = c.str("unionId");
        if (!account.isEmpty() && c.state.find(account) != null) throw new ApiError(WRONG_REQUEST, "The account already exists");
        if (!phone.isEmpty() && c.state.find(phone) != null) throw new ApiError(WRONG_REQUEST, "The mobile number is already registered");
        if (!unionId.isEmpty() && c.state.find(unionId) != null) throw new ApiError(WRONG_REQUEST, "The account is already bound");
        State.Account a = c.state.register(account.isEmpty() ? c.state.newLoginName() : account, c.str("password"));
        a.mobileNo = phone;
        if (!unionId.isEmpty()) a.aliases.add(unionId);
        return login(c, a, true);
    }

    /** Phone/email + SMS code logs in or registers; otherwise account + password logs in. */
    static Object loginAndRegisterV2(Call c) {
        String mobileNo = c.str("mobileNo"), loginName = c.str("loginName");
        if (!c.str("smsCode").isEmpty()) {
            checkSmsCode(c, mobileNo);
            State.Account a = c.state.find(mobileNo);
            if (a != null) return login(c, a, false);
            a = c.state.register(c.state.newLoginName(), c.str("password"));
            a.mobileNo = mobileNo;
            if (!loginName.isEmpty()) a.aliases.add(loginName);
            return login(c, a, true);
        }
        return login(c, byPassword(c, loginName.isEmpty() ? mobileNo : loginName), false);
    }

    /** loginType 0: name + password; 1: phone + SMS code. */
    static Object loginByPhoneV2(Call c) {
        if ("1".equals(c.str("loginType"))) {
            checkSmsCode(c, c.str("mobileNo"));
            State.Account a = c.state.find(c.str("mobileNo"));
            if (a == null) throw new ApiError(WRONG_REQUEST, "The account does not exist");
            return login(c, a, false);
        }
        return login(c, byPassword(c, c.str("loginName")), false);
    }

    static State.Account byPassword(Call c, String name) {
        State.Account a = c.state.find(name);
        if (a == null) throw new ApiError(WRONG_REQUEST, "The account does not exist");
        if (!Objects.equals(a.password, c.str("password"))) throw new ApiError(WRONG_REQUEST, "Incorrect account or password");
        return a;
    }

    /** Opens a session; the body is LoginByPhoneRsp (LoginModel reads a subset). */
    static Map<String, Object> login(Call c, State.Account a, boolean registered) {
        String before = a.lastLoginDate.isEmpty() ? a.createdDate : a.lastLoginDate;
        String token = c.state.login(a);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("avatar", "");
        m.put("beforeLoginDate", before);
        m.put("bindFlag", false);
        m.put("branch", "");
        m.put("branchcode", "");
        m.put("createdDate", a.createdDate);
        m.put("credit", money(a.balance));
        m.put("currency", "PHP");
        m.put("customerId", a.customerId);
        m.put("customerType", 1);
        m.put("face", false);
        m.put("fromType", "");
        m.put("gameCredit", money(a.balance));
        m.put("gameKey", "");
        m.put("gameLimit", false);
        // false when the call made a new account (the screens then show the registration result)
        m.put("login", !registered);
        m.put("loginName", a.loginName);
        m.put("mobileNo", a.mobileNo);
        m.put("newAccountFlag", registered ? 1 : 0);
        m.put("newWalletFlag", 0);
        m.put("noLoginDays", 0);
        m.put("onlineBet", false);
        m.put("onlineCount", 1);
        m.put("productId", c.str("productId"));
        m.put("register", registered);
        m.put("starLevel", 0);
        m.put("toType", "");
        m.put("verifyLoginIp", false);
        m.put("token", token);
        m.put("needP20SplitFlag", false);
        m.put("password", "");
        m.put("hasAgentParent", false);
        m.put("localUnionId", "");
        m.put("loginType", c.str("loginType"));
        m.put("parentLoginName", "");
        return m;
    }

    static Object logout(Call c) {
        State.Account a = c.state.find(c.str("loginName"));
        if (a != null) c.state.logout(a);
        return null;
    }

    /** GetUserInfoByLoginNameRsp. */
    static Map<String, Object> userInfo(State.Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String key : new String[]{"firstDepositDate", "firstIdScan", "province", "city", "branchCode",
                "blackFlag", "email", "gender", "firstName", "lastName", "realName", "firstNoType", "priorityLevel",
                "nationality", "occupation", "birthday", "bio", "sourceOfIncome", "secondIdType", "depositLevel",
                "clubLevel", "branchAddress", "branchName", "address", "secondIdScan", "secondNoType", "firstIdType",
                "promotionFlag", "postalCode", "oddsType", "middleName", "branchPhone", "officeAddress", "mobileNoMd5",
                "headShot", "avatar", "nickName", "firstIdStatus"}) {
            m.put(key, "");
        }
        m.put("registDate", a.createdDate);
        m.put("loginDate", a.lastLoginDate);
        m.put("lastLoginDate", a.lastLoginDate);
        m.put("loginName", a.loginName);
        m.put("customerId", a.customerId);
        m.put("oddsType", SportRoutes.ODDS_TYPES.getOrDefault(a.loginName, ""));
        m.put("mobileNo", a.mobileNo);
        m.put("token", a.token);
        m.put("bindFacebook", null);
        m.put("bindGoogle", null);
        m.put("marginSwitch", false);
        m.put("product", 0);
        m.put("silentPhotoSwitch", false);
        m.put("starLevel", 0);
        m.put("newAccountFlag", 0);
        m.put("onlineBet", false);
        m.put("glife", false);
        m.put("newWalletFlag", 0);
        m.put("activation", true);
        m.put("withdrewPwd", !a.withdrawPassword.isEmpty());
        m.put("loginPwdFlag", a.password != null && !a.password.isEmpty());
        m.put("customerType", 1);
        m.put("loginNameFlag", 0);
        m.put("customerLevel", 0);
        return m;
    }

    /** BalanceInfoRsp. */
    static Map<String, Object> balance(State.Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("balanceFlag", 1);
        m.put("balance", money(a.balance));
        m.put("withdrawBal", money(a.balance));
        m.put("bonusAmount", "0.00");
        m.put("currency", "PHP");
        m.put("localBalance", money(a.balance));
        m.put("maxWithdrawAmount", "50000.00");
        m.put("minWithdrawAmount", "100.00");
        m.put("platformBalances", List.of());
        m.put("platformTotalBalance", "0.00");
        m.put("tlbinCredit", "0.00");
        m.put("yebAmount", "0.00");
        m.put("yebInterest", "0.00");
        return m;
    }
}
