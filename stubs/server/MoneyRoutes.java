// The stand-in back end's endpoints of deposit, withdrawal and fund accounts (see StandInServer): the
// account's bank cards and GCash / PayMaya wallets (State.Account.cards, told apart by accountType), the
// wallet verification code, the password check, the deposit requests and online orders, and the
// withdrawal requests, which take their amount off the balance; deposits and withdrawals also land in the
// account's bills and withdrawal records that the record screens list (AccountRoutes). Bodies carry the fields of the models the
// app parses (com/tortador/sdklib/net/bgresponse and response: BankCardListRsp, GcashAndBankAccount,
// SelBankListRsp, WithDrawalBankListRsp, WithDrawalSwitchRsp, WithDrawalGcashRsp, DepositTypeSwitch,
// DepositPayWayRsp, DepositNewWayRsp, DepositBankListRsp, DepositCreateRsp, DepositCreateOnlineOrderRsp,
// DepositQrcodeOrderRsp, DepositCheckRsp).
// Account numbers and passwords come RSA-encrypted (RSATool, no padding: the same value gives the same
// text): they are kept and compared as given.
package server;

import static server.StandInServer.G;
import static server.StandInServer.WRONG_REQUEST;
import static server.StandInServer.money;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import server.StandInServer.ApiError;
import server.StandInServer.Call;

public class MoneyRoutes {

    /** The account types the add calls send, and the numbers the queries send for them. */
    static final String BANK = "BANK_CARD", GCASH = "GCASH_A", PAYMAYA = "PAYMAYA_A";
    /** Cards (of each type) an account may hold: the card lists offer "add" below this. */
    static final int MAX_CARDS = 5;
    /** Withdrawal limits, as the balance (CoreRoutes.balance) reports them. */
    static final BigDecimal MIN_WITHDRAW = new BigDecimal("100"), MAX_WITHDRAW = new BigDecimal("50000");
    /** Password types of G/customer/validatePwd: 3 = withdraw password, else the login password. */
    static final String WITHDRAW_PWD = "3";
    /** The banks G/withdraw/bank lists (code, name). */
    static final String[][] BANKS = {{"1", "BDO UNIBANK"}, {"2", "BANK OF THE PHILIPPINE ISLANDS"},
            {"3", "METROBANK"}, {"4", "LAND BANK OF THE PHILIPPINES"}, {"5", "ASIA UNITED BANK CORPORATION"}};

    private static final AtomicLong ids = new AtomicLong(500000);
    private static final Map<State.Account, List<JsonObject>> deposits = Collections.synchronizedMap(new WeakHashMap<>());

    static void register(StandInServer s) {
        s.route(G + "account/query", MoneyRoutes::queryAccounts);
        s.route(G + "account/createBankAccount", MoneyRoutes::createAccount);
        s.route(G + "account/deleteBankAccount", c -> delete(c, c.str("bankAccountId")));
        s.route(G + "account/delete", c -> delete(c, c.str("accountId")) ? 1 : 0);
        s.route(G + "withdraw/bank", c -> bankList());
        s.route(G + "customer/validatePwd", MoneyRoutes::validatePwd);
        s.route(G + "customer/sendVerificationCode", MoneyRoutes::sendVerificationCode);
        // the code is checked as G/userAuth/otpCaptcha checks it (LoginRoutes)
        s.route(G + "office/customer/otpCaptcha", LoginRoutes::checkAccountCode);
        s.route(G + "customer/otpCaptcha", LoginRoutes::checkAccountCode);

        s.route(G + "withdraw/withdrawSwitch", c -> List.of(withdrawSwitch("gcash"), withdrawSwitch("bank account")));
        s.route(G + "withdraw/createWithdrawalRequest", MoneyRoutes::bankWithdrawal);
        s.route(G + "withdraw/createRequest", MoneyRoutes::gcashWithdrawal);

        s.route(G + "deposit/depositSwitch", c -> depositSwitch());
        s.route(G + "deposit/queryPayWaysV6", c -> Map.of("payKindRspList", List.of(payKind())));
        s.route(G + "deposit/queryPayWays", c -> Map.of("message", "", "status", 1, "payTypes", List.of(Map.of(
                "payType", 1, "payKind", 1, "payTypeName", "Online", "channels", channels()))));
        s.route(G + "deposit/queryDepositBankInfos", c -> companyBanks());
        s.route(G + "deposit/createDeposit", MoneyRoutes::createDeposit);
        s.route(G + "deposit/createOnlineOrder", MoneyRoutes::createOnlineOrder);
        s.route(G + "deposit/checkDepositRequest", MoneyRoutes::checkDeposit);
        s.route(G + "deposit/uploadDepositReceipt", c -> uploadReceipt(c, c.str("depositRequestId")));
        s.route(G + "deposit/cancelDeposit", MoneyRoutes::cancelDeposit);
        s.route(G + "credit/queryPaddingCount", c -> (int) list(deposits, c.account()).stream()
                .filter(d -> !d.get("processFlag").getAsBoolean()).count());
    }

    static List<JsonObject> list(Map<State.Account, List<JsonObject>> map, State.Account a) {
        return map.computeIfAbsent(a, k -> new CopyOnWriteArrayList<>());
    }

    /** The queries send 0 (bank cards), 11 (GCash) or 12 (PayMaya). */
    static String typeOf(String queried) {
        switch (queried) {
            case "11": return GCASH;
            case "12": return PAYMAYA;
            default: return BANK;
        }
    }

    static Object queryAccounts(Call c) {
        String type = typeOf(c.str("accountType"));
        List<JsonObject> accounts = new ArrayList<>();
        for (JsonObject card : c.account().cards) {
            if (type.equals(card.get("accountType").getAsString())) accounts.add(card);
        }
        return Map.of("accounts", accounts, "reqType", 0);
    }

    static Object createAccount(Call c) {
        State.Account a = c.account();
        String type = c.str("accountType"), accountNo = c.str("accountNo");
        if (accountNo.isEmpty()) throw new ApiError(WRONG_REQUEST, "Please enter the account number");
        if (a.withdrawPassword.isEmpty()) throw new ApiError(WRONG_REQUEST, "Please set your E-wallet password first");
        if (!a.withdrawPassword.equals(c.str("withdrawPassword"))) throw new ApiError(WRONG_REQUEST, "Incorrect E-wallet password");
        int held = 0;
        for (JsonObject card : a.cards) {
            if (!type.equals(card.get("accountType").getAsString())) continue;
            if (accountNo.equals(card.get("accountNo").getAsString())) throw new ApiError(WRONG_REQUEST, "The account already exists");
            held++;
        }
        if (held >= MAX_CARDS) throw new ApiError(WRONG_REQUEST, "You can add up to " + MAX_CARDS + " accounts");
        JsonObject card = new JsonObject();
        card.addProperty("accountId", String.valueOf(ids.incrementAndGet()));
        card.addProperty("accountName", c.str("bankAccountName"));
        card.addProperty("accountNo", accountNo);
        card.addProperty("accountType", type);
        card.addProperty("backgroundColor", "");
        card.addProperty("bankAlias", "");
        card.addProperty("bankBranchName", c.str("bankName"));
        card.addProperty("bankIcon", "");
        card.addProperty("bankName", c.str("bankName"));
        card.addProperty("catalog", "");
        card.addProperty("city", "");
        boolean first = held == 0;
        card.addProperty("default", first || "true".equals(c.str("defaultCard")));
        card.addProperty("flag", "1");
        card.addProperty("isDefault", first || "true".equals(c.str("defaultCard")));
        card.addProperty("isOpen", "1");
        card.addProperty("loginName", a.loginName);
        card.addProperty("protocol", "");
        card.addProperty("province", "");
        a.cards.add(card);
        return true;
    }

    static boolean delete(Call c, String accountId) {
        State.Account a = c.account();
        for (JsonObject card : a.cards) {
            if (card.get("accountId").getAsString().equals(accountId)) return a.cards.remove(card);
        }
        throw new ApiError(WRONG_REQUEST, "The account does not exist");
    }

    static Object bankList() {
        List<Map<String, Object>> banks = new ArrayList<>();
        for (int i = 0; i < BANKS.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("bankCode", BANKS[i][0]);
            m.put("bankName", BANKS[i][1]);
            m.put("bankNameEn", BANKS[i][1]);
            m.put("bankNameTw", BANKS[i][1]);
            m.put("bankKeyWord", BANKS[i][1]);
            m.put("bankType", 1);
            m.put("flag", 1);
            m.put("sortNo", i);
            for (String key : new String[]{"lastUpdatedBy", "createdIp", "personalWebsite", "platform", "lastUpdatedIp",
                    "officialWebsite", "createdBy"}) m.put(key, "");
            m.put("lastUpdatedDate", 0L);
            m.put("createdDate", 0L);
            banks.add(m);
        }
        return Map.of("totalcount", banks.size(), "success", 1, "bankList", banks, "message", "");
    }

    static Object validatePwd(Call c) {
        State.Account a = c.account();
        String expected = WITHDRAW_PWD.equals(c.str("type")) ? a.withdrawPassword : a.password;
        if (expected == null || expected.isEmpty() || !expected.equals(c.str("password"))) {
            throw new ApiError(WRONG_REQUEST, "Incorrect password");
        }
        return true;
    }

    /**
     * A code for adding a wallet (the number is sent encrypted): it goes to the account's own phone,
     * where G/userAuth/otpCaptcha looks for it (State.smsCode(account.mobileNo) is what the user reads).
     */
    static Object sendVerificationCode(Call c) {
        State.Account a = c.account();
        if (c.str("mobileNo").isEmpty()) throw new ApiError(WRONG_REQUEST, "Please enter the mobile number");
        if (a.mobileNo.isEmpty()) throw new ApiError(WRONG_REQUEST, "Please set your phone number first");
        String code = c.state.issueSmsCode(a.mobileNo);
        System.out.println("stand-in server: verification code " + code + " for " + a.loginName);
        return true;
    }

    static Map<String, Object> withdrawSwitch(String code) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dictCode", code);
        m.put("dictId", code);
        m.put("dictValueCn", "1");
        m.put("dictValueEn", 1);
        for (String key : new String[]{"pDictCode", "pDictId", "pDictValueCn", "pDictValueEn", "productId", "remark",
                "snSeq"}) m.put(key, "");
        m.put("pageNum", 1);
        m.put("pageSize", 20);
        m.put("status", "1");
        m.put("subDictItemEntities", List.of());
        return m;
    }

    static BigDecimal amount(Call c) {
        try {
            return new BigDecimal(c.str("amount"));
        } catch (NumberFormatException e) {
            throw new ApiError(WRONG_REQUEST, "Please enter the amount");
        }
    }

    /** Takes the amount off the balance and records the withdrawal to the card. */
    static JsonObject withdraw(Call c, State.Account a, String accountId) {
        BigDecimal amount = amount(c);
        JsonObject card = null;
        for (JsonObject each : a.cards) if (each.get("accountId").getAsString().equals(accountId)) card = each;
        if (card == null) throw new ApiError(WRONG_REQUEST, "Please select an account");
        if (amount.compareTo(MIN_WITHDRAW) < 0 || amount.compareTo(MAX_WITHDRAW) > 0) {
            throw new ApiError(WRONG_REQUEST, "The amount must be ₱" + MIN_WITHDRAW + "~₱" + MAX_WITHDRAW);
        }
        synchronized (a) {
            if (a.balance.compareTo(amount) < 0) throw new ApiError(WRONG_REQUEST, "Insufficient balance");
            a.balance = a.balance.subtract(amount);
        }
        // the request as the withdrawal records list it (AccountRoutes), and its bill
        String id = String.valueOf(ids.incrementAndGet());
        JsonObject w = new JsonObject();
        w.addProperty("requestId", id);
        w.addProperty("referenceId", id);
        w.addProperty("accountId", accountId);
        w.addProperty("accountType", card.get("accountType").getAsString());
        w.addProperty("amount", money(amount));
        w.addProperty("createDate", State.now());
        w.addProperty("title", "Withdrawal");
        w.addProperty("flagDesc", "Pending");
        w.addProperty("flag", 0);
        a.withdrawals.add(w);
        a.bills.add(bill(id, amount, 1));
        return w;
    }

    static Object bankWithdrawal(Call c) {
        State.Account a = c.account();
        if (a.withdrawPassword.isEmpty() || !a.withdrawPassword.equals(c.str("withdrawalPassword"))) {
            throw new ApiError(WRONG_REQUEST, "Incorrect E-wallet password");
        }
        withdraw(c, a, c.str("bankAccountId"));
        return true;
    }

    static Object gcashWithdrawal(Call c) {
        State.Account a = c.account();
        JsonObject w = withdraw(c, a, c.str("accountId"));
        return Map.of("amount", w.get("amount").getAsString(), "loginName", a.loginName,
                "referenceId", w.get("referenceId").getAsString(), "type", 1);
    }

    /** The withdrawals the account made, newest last (for tests and the records). */
    public static List<JsonObject> withdrawals(State.Account a) {
        return a.withdrawals;
    }

    /** A fund bill (DepositRecordBean): billType 0 deposit, 1 withdrawal; status 2 pending, 0 completed, 1 failed. */
    static JsonObject bill(String id, BigDecimal amount, int billType) {
        JsonObject b = new JsonObject();
        b.addProperty("amount", money(amount));
        b.addProperty("billDate", State.now());
        b.addProperty("billType", billType);
        b.addProperty("businessId", id);
        b.addProperty("status", 2);
        b.addProperty("lang", "");
        return b;
    }

    /** Settles the bill of the request: 0 completed, 1 failed. */
    static void settle(State.Account a, String id, int status) {
        for (JsonObject b : a.bills) if (b.get("businessId").getAsString().equals(id)) b.addProperty("status", status);
    }

    /** The deposit requests and orders the account made, newest last. */
    public static List<JsonObject> deposits(State.Account a) {
        return list(deposits, a);
    }

    static Object depositSwitch() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bankaccount", 1);
        m.put("deskepayg", 1);
        m.put("deskk2pay", 1);
        m.put("gcashqr", 1);
        m.put("paynamics", 1);
        m.put("gcashPay", 1);
        return m;
    }

    /** The online channels the deposit tabs look up by code (DepositGcashFragment, DepositEpayFragment, DepositPaynamicsFragment). */
    static List<Map<String, Object>> channels() {
        List<Map<String, Object>> list = new ArrayList<>();
        String[] codes = {"gcashPay", "deskepayg", "paynamics"};
        for (int i = 0; i < codes.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("amountList", List.of("100", "500", "1000", "5000"));
            m.put("channelCode", codes[i]);
            m.put("maxAmount", 50000L);
            m.put("minAmount", 100);
            m.put("payFee", 0);
            m.put("payId", i + 1);
            m.put("payid", String.valueOf(i + 1));
            m.put("payType", i + 1);
            list.add(m);
        }
        return list;
    }

    /** The online pay kind (CustomManager keeps the one coded OLPAY). */
    static Map<String, Object> payKind() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", 1);
        m.put("kindCode", "OLPAY");
        m.put("kindIcon", "");
        m.put("kindName", "Online Payment");
        m.put("payChannelDataList", channels());
        m.put("payKindTip", "");
        m.put("payTypeList", "1,2,3");
        m.put("productId", "");
        m.put("sortNo", 1);
        return m;
    }

    /** The company accounts a bank deposit is paid into (DepositBankListRsp[]). */
    static Object companyBanks() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (String key : new String[]{"bankaddress", "bankbranchname", "bankcity", "bankprovince", "cuslevel",
                    "depositamount", "grade", "isshow", "limitamount", "product", "provinces", "rate", "timestamp",
                    "token", "usdtProtocol"}) m.put(key, "");
            m.put("bankaccountname", "DORTEREN SPORT INC");
            m.put("bankaccountno", "00" + BANKS[i][0] + "2233445566");
            m.put("bankcode", BANKS[i][0]);
            m.put("bankname", BANKS[i][1]);
            m.put("bqpaytype", "2");
            m.put("currency", "PHP");
            m.put("id", BANKS[i][0]);
            m.put("isRecommendWallet", 0);
            m.put("pxh", i);
            list.add(m);
        }
        return list;
    }

    static JsonObject newDeposit(Call c, State.Account a, String bankName, String accountName, String accountNumber) {
        BigDecimal amount = amount(c);
        if (amount.signum() <= 0) throw new ApiError(WRONG_REQUEST, "Please enter the amount");
        JsonObject d = new JsonObject();
        d.addProperty("depositRequestId", String.valueOf(ids.incrementAndGet()));
        d.addProperty("amount", money(amount));
        d.addProperty("bankName", bankName);
        d.addProperty("bankAccountName", accountName);
        d.addProperty("bankAccountNumber", accountNumber);
        d.addProperty("depositReceiptPic", "");
        d.addProperty("flag", 0);
        d.addProperty("loginName", a.loginName);
        d.addProperty("orderValidTime", 1800);
        d.addProperty("processFlag", false);
        d.addProperty("createdDate", State.now());
        list(deposits, a).add(d);
        a.bills.add(bill(d.get("depositRequestId").getAsString(), amount, 0));
        return d;
    }

    static Object createDeposit(Call c) {
        State.Account a = c.account();
        return newDeposit(c, a, c.str("bankName"), c.str("bankAccountName"), c.str("bankAccountNumber"));
    }

    /** An online order (payType, payId: DepositCreateOnlineOrderRsp) or a QR-code order (DepositQrcodeOrderRsp). */
    static Object createOnlineOrder(Call c) {
        State.Account a = c.account();
        JsonObject d = newDeposit(c, a, c.first("bankName", "depositorType"), c.str("bankAccountName"),
                c.str("bankAccountNumber"));
        JsonObject body = d.deepCopy();
        body.addProperty("billNo", d.get("depositRequestId").getAsString());
        body.addProperty("createDate", d.get("createdDate").getAsString());
        body.add("domainList", new com.google.gson.JsonArray());
        body.addProperty("domainParam", "");
        body.addProperty("netEarn", 0);
        // the pay page of the channel, on this server (any GET answers a small page)
        body.addProperty("payUrl", "http://" + c.headers.getOrDefault("host", "127.0.0.1") + "/pay?billNo="
                + d.get("depositRequestId").getAsString());
        return body;
    }

    static JsonObject deposit(Call c, String id) {
        for (JsonObject d : list(deposits, c.account())) {
            if (d.get("depositRequestId").getAsString().equals(id)) return d;
        }
        throw new ApiError(WRONG_REQUEST, "The deposit does not exist");
    }

    /** With depositReceiptPic: the receipt of the request (true); else the request's state (DepositCheckRsp). */
    static Object checkDeposit(Call c) {
        if (!c.str("depositReceiptPic").isEmpty()) return uploadReceipt(c, c.str("depositRequestId"));
        String id = c.str("requestId");
        if (!id.isEmpty()) return deposit(c, id);
        // no id: the latest request still waiting, or a finished empty one
        List<JsonObject> list = list(deposits, c.account());
        for (int i = list.size() - 1; i >= 0; i--) {
            if (!list.get(i).get("processFlag").getAsBoolean()) return list.get(i);
        }
        Map<String, Object> none = new LinkedHashMap<>();
        none.put("processFlag", true);
        none.put("flag", 0);
        none.put("orderValidTime", 0);
        return none;
    }

    /** The receipt settles the request: the amount is credited to the balance. */
    static Object uploadReceipt(Call c, String id) {
        JsonObject d = deposit(c, id);
        State.Account a = c.account();
        synchronized (a) {
            if (d.get("processFlag").getAsBoolean()) throw new ApiError(WRONG_REQUEST, "The deposit is already processed");
            d.addProperty("depositReceiptPic", c.str("depositReceiptPic"));
            d.addProperty("processFlag", true);
            d.addProperty("flag", 1);
            a.balance = a.balance.add(new BigDecimal(d.get("amount").getAsString()));
            settle(a, id, 0);
        }
        return true;
    }

    static Object cancelDeposit(Call c) {
        JsonObject d = deposit(c, c.str("requestId"));
        if (d.get("processFlag").getAsBoolean()) throw new ApiError(WRONG_REQUEST, "The deposit is already processed");
        d.addProperty("processFlag", true);
        d.addProperty("flag", 2);
        settle(c.account(), c.str("requestId"), 1);
        return true;
    }
}
