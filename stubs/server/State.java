// In-memory state of the stand-in back end (see StandInServer): accounts with their sessions and
// balances, the one-time SMS codes (readable by tests, as a user reads the SMS), site constants, and
// room for what later endpoints keep per account (cards, bets, subscriptions).
// Fields the app RSA-encrypts (password, mobile number, encoded login name) are kept as they come and
// compared as given.
package server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicLong;

public class State {

    public static class Account {
        public final String customerId;
        public final String loginName;
        /** As sent: the app RSA-encrypts it. */
        public String password;
        /** As sent (encrypted), "" when none. */
        public String mobileNo = "";
        /** As sent (encrypted), "" when none. */
        public String withdrawPassword = "", email = "";
        /** Every other form the account was named by (encoded login names, phones), as sent. */
        public final Set<String> aliases = ConcurrentHashMap.newKeySet();
        /** The session token, null when logged out. */
        public String token;
        public final String createdDate = now();
        public String lastLoginDate = "";
        public BigDecimal balance = BigDecimal.ZERO;
        public final List<JsonObject> cards = new CopyOnWriteArrayList<>();
        public final List<JsonObject> bets = new CopyOnWriteArrayList<>();
        public final Set<String> subscriptions = ConcurrentHashMap.newKeySet();
        /** What the account set of its profile (user-info fields: nickName, gender, birthday, headShot, KYC), see AccountRoutes. */
        public final Map<String, Object> profile = new ConcurrentHashMap<>();
        /** Fund bills (DepositRecordBean: billType 0 deposit, 1 withdrawal...), withdrawal requests, game bets (RecordGameBean). */
        public final List<JsonObject> bills = new CopyOnWriteArrayList<>(), withdrawals = new CopyOnWriteArrayList<>(),
                gameRecords = new CopyOnWriteArrayList<>();

        Account(String customerId, String loginName, String password) {
            this.customerId = customerId;
            this.loginName = loginName;
            this.password = password;
        }
    }

    private final AtomicLong ids = new AtomicLong(100000);
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private volatile String lastSmsCode;
    /** Phones (as sent) that G/userAuth/verifyBlackPhoneNumber reports blocked. */
    public final Set<String> blockedPhones = ConcurrentHashMap.newKeySet();
    /** Values answered by G/constant/query per key ("" = switched off). */
    public final Map<String, String> constants = new ConcurrentHashMap<>();

    /** The release G/upgrade hands out: the app asks with V3.5.2; a newer version is offered. */
    public volatile String releaseVersion = "3.5.2";
    /** Whether the release above must be installed (flag 1) or may be skipped (flag 2). */
    public volatile boolean releaseForced;
    /** Site maintenance as F/siteMaintenance reports it, with the image of the maintenance page. */
    public volatile boolean siteMaintenance;
    /** Requests come from a blocked region: every endpoint answers the region error (GW_0005). */
    public volatile boolean regionBlocked;
    /** Tickets handed out by G/open/api/customer/getTicket, ticket -> login name. */
    public final Map<String, String> tickets = new ConcurrentHashMap<>();

    public Account register(String loginName, String password) {
        Account a = new Account(String.valueOf(ids.incrementAndGet()), loginName, password);
        accounts.put(loginName, a);
        // a login by name sends it RSA-encrypted (no padding: always the same text)
        a.aliases.add(ivi.net.base.netlibrary.tools.RSATool.encrypt(loginName));
        return a;
    }

    /** A free login name for an account registered by phone or with an encoded name. */
    public String newLoginName() {
        String name;
        do {
            name = "user" + ThreadLocalRandom.current().nextInt(100000, 1000000);
        } while (accounts.containsKey(name));
        return name;
    }

    /** The account named by its login name, or by a phone or alias as sent; null when none. */
    public Account find(String name) {
        if (name == null || name.isEmpty()) return null;
        Account a = accounts.get(name);
        if (a != null) return a;
        for (Account each : accounts.values()) {
            if (name.equals(each.mobileNo) || each.aliases.contains(name)) return each;
        }
        return null;
    }

    public Account byCustomerId(String customerId) {
        for (Account each : accounts.values()) {
            if (each.customerId.equals(customerId)) return each;
        }
        return null;
    }

    public List<Account> accounts() {
        return new ArrayList<>(accounts.values());
    }

    /** Opens a session: a new token. */
    public String login(Account a) {
        a.lastLoginDate = now();
        a.token = UUID.randomUUID().toString().replace("-", "");
        return a.token;
    }

    public void logout(Account a) {
        a.token = null;
    }

    /** Issues a new 6-digit code for the phone (as sent), replacing any earlier one. */
    public String issueSmsCode(String phone) {
        String code = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
        smsCodes.put(phone, code);
        lastSmsCode = code;
        return code;
    }

    /** The code waiting for the phone (as sent), null when none: what the user reads in the SMS. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The last code issued to any phone. */
    public String lastSmsCode() {
        return lastSmsCode;
    }

    /** True when the code is the one issued for the phone; it is then used up. */
    public boolean useSmsCode(String phone, String code) {
        return code != null && !code.isEmpty() && smsCodes.remove(phone, code);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
