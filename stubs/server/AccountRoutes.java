// The stand-in back end's account endpoints (jobs 26-31, see StandInServer): the profile the account tab
// and personal info show (nickname, gender, birthday, head shot), the avatar upload and its review, the
// record center (fund bills, deposit and withdrawal requests, game bets), the security centre's
// cooling-off after a phone change, the native phone / email / password screens, and the KYC data.
// What an account has set is kept on State.Account (profile, bills, withdrawals, gameRecords) and laid over
// the user info of CoreRoutes. Bodies carry the fields of GetUserInfoByLoginNameRsp, AvatarRequestRsp,
// UploadImgFileRsp, DepositRecordRsp, WithDrawRecordRsp, RecordGameRsp, FilterRsp, CoolDownPeriodRsp,
// SendCodeByLoginRsp, VerifySmsCodeRsp, UpdatePhoneBindRsp, UpdateEmailBindRsp, ModifyPwdRsp, UserAddressRsponse.
package server;

import static server.StandInServer.G;
import static server.StandInServer.WRONG_REQUEST;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

import server.StandInServer.ApiError;
import server.StandInServer.Call;

public class AccountRoutes {

    /** messageId -> phone (as sent) of the codes sent from here (phone/sendCodeByLoginName, phone/sendCode). */
    private static final Map<String, String> messages = new ConcurrentHashMap<>();
    private static final AtomicLong images = new AtomicLong();
    /** Days after a phone change during which the phone can't be changed again. */
    static final int COOL_DOWN_DAYS = 7;

    /** The KYC fields of userAuth/updateUserInfo and where the user info carries them. */
    private static final String[][] KYC = {{"firstName", "firstName"}, {"middleName", "middleName"},
            {"lastName", "lastName"}, {"firstIdType", "firstIdType"}, {"firstIdNo", "firstNoType"},
            {"firstIdScan", "firstIdScan"}, {"birthDay", "birthday"}, {"gender", "gender"}, {"faceId", "faceId"},
            {"province", "province"}, {"city", "city"}, {"address", "address"}, {"postalCode", "postalCode"},
            {"occupation", "occupation"}, {"sourceOfIncome", "sourceOfIncome"}};

    static void register(StandInServer s) {
        s.route(G + "customer/getByLoginName", AccountRoutes::userInfo);

        // avatar: upload, set, review, remove
        s.route(G + "customer/uploadImgFile", AccountRoutes::uploadImage);
        s.route(G + "customer/modify", AccountRoutes::modify);
        s.route(G + "avatarRequest/query", AccountRoutes::avatarRequest);
        s.route(G + "customer/removeAvatar", AccountRoutes::removeAvatar);

        // personal info
        s.route(G + "customer/updateCustomerGender", c -> set(c, "gender", c.str("gender")));
        s.route(G + "customer/updateCustomerBirthday", c -> set(c, "birthday", c.str("birthday")));
        s.route(G + "integral/queryCustomerAddress", AccountRoutes::addresses);

        // records
        s.route(G + "transactionRecord/queryCustBill", c -> page(c, bills(c.account()), "billDate",
                b -> c.str("status").isEmpty() || c.str("status").equals(b.get("status").getAsString())));
        s.route(G + "deposit/queryRequest", c -> page(c, bills(c.account()), "billDate",
                b -> "0".equals(b.get("billType").getAsString())));
        s.route(G + "withdraw/queryRequest", c -> page(c, withdrawals(c.account()), "createDate", w -> true));
        s.route(G + "transactionRecord/queryBetList", AccountRoutes::bets);
        s.route(G + "bet/queryBetList", AccountRoutes::bets);

        // security centre, phone, email and passwords
        s.route(G + "userAuth/coolingDownPeriod", AccountRoutes::coolingDown);
        s.route(G + "phone/sendCodeByLoginName", AccountRoutes::sendCodeByLoginName);
        s.route(G + "phone/sendCode", AccountRoutes::sendCode);
        s.route(G + "phone/verifySmsCode", AccountRoutes::verifyCode);
        s.route(G + "phone/updateBind", AccountRoutes::updatePhone);
        s.route(G + "email/updateBind", AccountRoutes::updateEmail);
        s.route(G + "customer/modifyPwd", AccountRoutes::modifyPwd);

        // KYC
        s.route(G + "userAuth/updateUserInfo", AccountRoutes::updateUserInfo);
        s.route(G + "customer/faceRecognition", c -> !c.first("base64FaceImg").isEmpty());
        s.route(G + "customer/validateCustomer", AccountRoutes::validateCustomer);
        s.route(G + "customer/preLoadInfo", AccountRoutes::preLoadInfo);
    }

    /** CoreRoutes' user info with what the account has set laid over it. */
    static Object userInfo(Call c) {
        State.Account a = c.account();
        Map<String, Object> m = CoreRoutes.userInfo(a);
        // no Google / Facebook account linked: empty BindThirdModel objects
        m.put("bindFacebook", Map.of());
        m.put("bindGoogle", Map.of());
        m.putAll(a.profile);
        m.put("email", a.email);
        m.put("withdrewPwd", !a.withdrawPassword.isEmpty());
        return m;
    }

    static Object set(Call c, String key, String value) {
        if (value.isEmpty()) throw new ApiError(WRONG_REQUEST, "Please choose the " + key);
        c.account().profile.put(key, value);
        return true;
    }

    /** A multipart upload answers UploadImgFileRsp's body {imageKey}; a JSON "params" upload (a base64 face) the key. */
    static Object uploadImage(Call c) {
        String key = "upload/img" + images.incrementAndGet() + ".jpg";
        if (!c.str("params").isEmpty()) {
            c.account();
            return key;
        }
        return Map.of("imageKey", key);
    }

    /** headshotType 3: an uploaded photo at url/avatar; else a built-in head (avatar name) or a third-party picture. */
    static Object modify(Call c) {
        State.Account a = c.account();
        String avatar = c.str("avatar");
        if (avatar.isEmpty()) throw new ApiError(WRONG_REQUEST, "Please choose an avatar");
        String headShot = "3".equals(c.str("headshotType")) ? c.str("url") + "/" + avatar : avatar;
        a.profile.put("headShot", headShot);
        a.profile.put("avatar", avatar);
        // the stand-in reviews at once: approved
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("id", images.incrementAndGet());
        request.put("customerId", a.customerId);
        request.put("customerName", a.loginName);
        request.put("productId", c.str("productId"));
        request.put("avatar", headShot);
        request.put("status", "1");
        request.put("createdDate", State.now());
        request.put("createdBy", a.loginName);
        request.put("updatedDate", State.now());
        request.put("updatedBy", "stand-in");
        request.put("remark", "");
        a.profile.put("avatarRequest", request);
        return headShot;
    }

    static Object avatarRequest(Call c) {
        return c.account().profile.get("avatarRequest");
    }

    static Object removeAvatar(Call c) {
        State.Account a = c.account();
        if (a.profile.remove("headShot") == null) throw new ApiError(WRONG_REQUEST, "There is no avatar to remove");
        a.profile.remove("avatar");
        a.profile.remove("avatarRequest");
        return "success";
    }

    /** The default address (UserAddressRsponse): addresses are added on the H5 page myAddress, so it is empty here. */
    static Object addresses(Call c) {
        State.Account a = c.account();
        Map<String, Object> m = new LinkedHashMap<>();
        for (String key : new String[]{"createTime", "id", "recipientName", "recipientPhone", "region", "street", "unit"}) {
            m.put(key, "");
        }
        m.put("defaultAddress", 0);
        m.put("loginName", a.loginName);
        return m;
    }

    /**
     * The account's bills, oldest first; MoneyRoutes adds those of its deposits (billType 0) and
     * withdrawals (1) and settles their status.
     */
    static List<JsonObject> bills(State.Account a) {
        List<JsonObject> out = new ArrayList<>(a.bills);
        out.sort((x, y) -> x.get("billDate").getAsString().compareTo(y.get("billDate").getAsString()));
        return out;
    }

    /** The account's withdrawal requests (WithDrawalRecord), oldest first; MoneyRoutes adds those it makes. */
    static List<JsonObject> withdrawals(State.Account a) {
        List<JsonObject> out = new ArrayList<>(a.withdrawals);
        out.sort((x, y) -> x.get("createDate").getAsString().compareTo(y.get("createDate").getAsString()));
        return out;
    }

    /**
     * The rows of the list (newest first) whose date field lies in beginDate..endDate (yyyy-MM-dd, whole
     * days) and that pass the filter, cut to the page (pageNo, pageSize).
     */
    static Object page(Call c, List<JsonObject> rows, String dateField, Predicate<JsonObject> filter) {
        String begin = c.str("beginDate"), end = c.str("endDate");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows) {
            String day = row.get(dateField).getAsString();
            day = day.length() >= 10 ? day.substring(0, 10) : day;
            if (!begin.isEmpty() && day.compareTo(begin.substring(0, Math.min(10, begin.length()))) < 0) continue;
            if (!end.isEmpty() && day.compareTo(end.substring(0, Math.min(10, end.length()))) > 0) continue;
            if (filter.test(row)) found.add(0, row);
        }
        int pageNo = Math.max(1, parseInt(c.str("pageNo"), 1)), pageSize = Math.max(1, parseInt(c.str("pageSize"), 20));
        int from = Math.min(found.size(), (pageNo - 1) * pageSize), to = Math.min(found.size(), from + pageSize);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", found.subList(from, to));
        m.put("pageNo", pageNo);
        m.put("pageSize", pageSize);
        m.put("totalPage", (found.size() + pageSize - 1) / pageSize);
        m.put("totalRow", found.size());
        return m;
    }

    /** Game records, of the asked platforms only when platformCodes names any ("" = all). */
    static Object bets(Call c) {
        List<String> platforms = new ArrayList<>();
        JsonElement codes = c.params.get("platformCodes");
        if (codes != null && codes.isJsonArray()) codes.getAsJsonArray().forEach(p -> platforms.add(p.getAsString()));
        platforms.remove("");
        return page(c, c.account().gameRecords, "betTime",
                r -> platforms.isEmpty() || platforms.contains(r.get("platformId").getAsString()));
    }

    /** A phone changed less than COOL_DOWN_DAYS ago can't be changed again: coolDownPeriod with the days left. */
    static Object coolingDown(Call c) {
        Object changed = c.account().profile.get("phoneChangedDate");
        long left = 0;
        if (changed != null) {
            LocalDate day = LocalDate.parse(changed.toString().substring(0, 10));
            left = COOL_DOWN_DAYS - ChronoUnit.DAYS.between(day, LocalDate.now());
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("coolDownPeriod", left > 0);
        m.put("days", left > 0 ? String.valueOf(left) : null);
        return m;
    }

    /** A code to the account's phone; the answer names the message the code is checked against. */
    static Object sendCodeByLoginName(Call c) {
        State.Account a = c.account();
        if (a.mobileNo.isEmpty()) throw new ApiError(WRONG_REQUEST, "Please bind a mobile number first");
        return message(c, a.mobileNo, a.loginName);
    }

    /** A code to the phone sent (a new number to bind). */
    static Object sendCode(Call c) {
        String phone = c.str("mobileNo");
        if (phone.isEmpty()) throw new ApiError(WRONG_REQUEST, "Please enter the mobile number");
        return message(c, phone, c.str("loginName"));
    }

    static Map<String, Object> message(Call c, String phone, String loginName) {
        String code = c.state.issueSmsCode(phone);
        System.out.println("stand-in server: SMS code " + code + " for " + phone);
        String messageId = UUID.randomUUID().toString().replace("-", "");
        messages.put(messageId, phone);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("expire", 300);
        m.put("loginName", loginName);
        m.put("messageId", messageId);
        m.put("mobileNo", phone);
        return m;
    }

    /** Checks the code of the message; the message stays known for the bind that follows. */
    static Object verifyCode(Call c) {
        String phone = messages.get(c.str("messageId"));
        if (phone == null || !c.state.useSmsCode(phone, c.str("smsCode"))) {
            throw new ApiError(WRONG_REQUEST, "Incorrect verification code");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("expire", 300);
        m.put("messageId", c.str("messageId"));
        String validateId = UUID.randomUUID().toString().replace("-", "");
        messages.put(validateId, phone);
        m.put("validateId", validateId);
        return m;
    }

    /** Binds the phone of the message once its code is checked (here, or by phone/verifySmsCode: validateId). */
    static Object updatePhone(Call c) {
        State.Account a = c.account();
        String phone = checked(c);
        State.Account other = c.state.find(phone);
        if (other != null && other != a) throw new ApiError(WRONG_REQUEST, "The mobile number is already registered");
        a.mobileNo = phone;
        a.profile.put("phoneChangedDate", State.now());
        return Map.of("messageId", c.str("messageId"));
    }

    /** Sets the email (as sent) once the code of the message is checked. */
    static Object updateEmail(Call c) {
        State.Account a = c.account();
        if (c.str("email").isEmpty()) throw new ApiError(WRONG_REQUEST, "Please enter the email");
        checked(c);
        a.email = c.str("email");
        return Map.of("messageId", c.str("messageId"));
    }

    /** The phone of the message whose code the request carries, or that phone/verifySmsCode validated. */
    static String checked(Call c) {
        String phone = messages.get(c.str("messageId"));
        if (phone == null) throw new ApiError(WRONG_REQUEST, "Please get a verification code first");
        boolean validated = phone.equals(messages.get(c.str("validateId")));
        if (!validated && !c.state.useSmsCode(phone, c.str("smsCode"))) {
            throw new ApiError(WRONG_REQUEST, "Incorrect verification code");
        }
        messages.remove(c.str("messageId"));
        messages.remove(c.str("validateId"));
        return phone;
    }

    /**
     * Login (type 1, 3) or withdrawal password (type 2, 4, 6): checked against the old one when one is
     * sent, else against the code sent to the account's phone.
     */
    static Object modifyPwd(Call c) {
        State.Account a = c.state.find(c.first("loginName", "customerName"));
        if (a == null) throw new ApiError(WRONG_REQUEST, "The account does not exist");
        boolean withdraw = List.of("2", "4", "6").contains(c.str("type"));
        String old = c.first("oldPassword", "oldPwd");
        if (!old.isEmpty()) {
            if (!old.equals(withdraw ? a.withdrawPassword : a.password)) throw new ApiError(WRONG_REQUEST, "Incorrect password");
        } else if (!c.state.useSmsCode(a.mobileNo, c.str("smsCode"))) {
            throw new ApiError(WRONG_REQUEST, "Incorrect verification code");
        }
        String pwd = c.first("newPassword", "password", "newPwd");
        if (pwd.isEmpty()) throw new ApiError(WRONG_REQUEST, "Please enter the new password");
        if (withdraw) a.withdrawPassword = pwd;
        else a.password = pwd;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("face", false);
        m.put("loginName", a.loginName);
        return m;
    }

    /** LoginRoutes' phone / password / email update, then the KYC fields, which mark the account verified. */
    static Object updateUserInfo(Call c) {
        LoginRoutes.updateUserInfo(c);
        State.Account a = c.account();
        boolean kyc = !c.str("firstIdNo").isEmpty();
        if (kyc && (c.str("firstName").isEmpty() || c.str("lastName").isEmpty() || c.str("firstIdScan").isEmpty())) {
            throw new ApiError(WRONG_REQUEST, "Please complete your identity information");
        }
        State.Account other = kyc ? holderOf(c, c.str("firstIdType"), c.str("firstIdNo")) : null;
        if (other != null && other != a) throw new ApiError(WRONG_REQUEST, "The ID is already used by another account");
        for (String[] field : KYC) {
            if (!c.str(field[0]).isEmpty()) a.profile.put(field[1], c.str(field[0]));
        }
        if (kyc) a.profile.put("firstIdStatus", "1");
        return true;
    }

    static State.Account holderOf(Call c, String type, String no) {
        for (State.Account each : c.state.accounts()) {
            if (no.equals(each.profile.get("firstNoType")) && type.equals(each.profile.get("firstIdType"))) return each;
        }
        return null;
    }

    /** Whether another account already holds the ID (idType, noType) or the phone / email sent. */
    static Object validateCustomer(Call c) {
        State.Account holder = c.params.has("noType") ? holderOf(c, c.str("idType"), c.str("noType")) : null;
        if (holder == null && !c.str("phone").isEmpty()) holder = c.state.find(c.str("phone"));
        if (holder == null && !c.str("email").isEmpty()) {
            for (State.Account each : c.state.accounts()) if (c.str("email").equals(each.email)) holder = each;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("exist", holder != null);
        m.put("loginName", holder == null ? "" : holder.loginName);
        return m;
    }

    static Object preLoadInfo(Call c) {
        State.Account a = c.state.find(c.first("customerName", "loginName"));
        if (a == null) throw new ApiError(WRONG_REQUEST, "The account does not exist");
        for (String key : new String[]{"firstName", "middleName", "lastName", "birthday"}) {
            if (!c.str(key).isEmpty()) a.profile.put(key, c.str(key));
        }
        if (!c.str("phone").isEmpty()) a.mobileNo = c.str("phone");
        return true;
    }

    static int parseInt(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
