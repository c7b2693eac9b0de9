// The stand-in back end's login and registration endpoints (jobs 3-9, see StandInServer): phone/email
// check, blocked numbers, the block-puzzle captcha (hGenerateCaptcha / validateHCaptcha), guest login,
// Google/Facebook binding, forgot/change password through phone codes, bind phone after registration.
// Bodies carry the fields of the models the app parses (com/tortador/sdklib/net/bgresponse and response:
// CaptchaGetItRsp, CaptchaCheckItRsp, SendCodeByPhoneRsp, VerifySmsCodeRsp, ModifyPwdRsp,
// ForgetPwdOtpRsp, CheckLoginNameRsp, BindThirdAccountInfoRsp, Need20PSplitFlagData).
package server;

import static server.StandInServer.G;
import static server.StandInServer.WRONG_REQUEST;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import server.StandInServer.ApiError;
import server.StandInServer.Call;

public class LoginRoutes {

    /** A block puzzle handed out: its AES key and where the piece fits (x, in image pixels). */
    public static class Puzzle {
        public final String token, secretKey;
        public final int x;
        public boolean verified;

        Puzzle(String token, String secretKey, int x) {
            this.token = token;
            this.secretKey = secretKey;
            this.x = x;
        }
    }

    public static final int WIDTH = 310, HEIGHT = 155, PIECE = 47;
    private static final Map<String, Puzzle> puzzles = new ConcurrentHashMap<>();
    private static volatile Puzzle lastPuzzle;
    /** messageId of a code sent by phone/sendCode -> the phone it went to (as sent). */
    private static final Map<String, String> messages = new ConcurrentHashMap<>();

    static void register(StandInServer s) {
        s.route(G + "userAuth/chekPhoneOrEmail", c -> c.state.find(c.str("mobileNo")) != null);
        s.route(G + "userAuth/verifyBlackPhoneNumber", c -> c.state.blockedPhones.contains(c.str("phone")));
        s.route(G + "hCaptcha/hGenerateCaptcha", LoginRoutes::generatePuzzle);
        s.route(G + "hCaptcha/validateHCaptcha", LoginRoutes::validatePuzzle);
        s.route(G + "userAuth/visitorRegisterAndLogin",
                c -> CoreRoutes.login(c, c.state.register(c.state.newLoginName(), ""), true));
        s.route(G + "auth/checkBindV2", LoginRoutes::checkBind);
        s.route(G + "auth/createBind", LoginRoutes::createBind);
        s.route(G + "customer/checkLoginName", LoginRoutes::checkLoginName);
        s.route(G + "customer/registerSendSmsCode", CoreRoutes::sendSmsCode);
        s.route(G + "customer/sendCodeByForgetPwd", LoginRoutes::sendCodeByForgetPwd);
        s.route(G + "phone/sendCode", LoginRoutes::sendPhoneCode);
        s.route(G + "phone/verifySmsCode", LoginRoutes::verifyPhoneCode);
        s.route(G + "userAuth/otpCaptcha", LoginRoutes::checkAccountCode);
        s.route(G + "userAuth/modifyPwd", LoginRoutes::modifyPwd);
        s.route(G + "userAuth/updateUserInfo", LoginRoutes::updateUserInfo);
        s.route(G + "customer/getCustomerPromotionStatus", LoginRoutes::promotionStatus);
    }

    /** The last puzzle handed out: where its piece fits is what the user sees in the picture. */
    public static Puzzle lastPuzzle() {
        return lastPuzzle;
    }

    static Object generatePuzzle(Call c) {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        String token = UUID.randomUUID().toString().replace("-", "");
        String secretKey = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        Puzzle p = new Puzzle(token, secretKey, random.nextInt(PIECE + 20, WIDTH - PIECE - 10));
        puzzles.put(token, p);
        lastPuzzle = p;
        BufferedImage original = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = original.createGraphics();
        g.setColor(new Color(0x3D80FC));
        g.fillRect(0, 0, WIDTH, HEIGHT);
        g.setColor(Color.DARK_GRAY);
        g.fillRect(p.x, 50, PIECE, PIECE);
        g.dispose();
        BufferedImage jigsaw = new BufferedImage(PIECE, HEIGHT, BufferedImage.TYPE_INT_ARGB);
        Graphics2D j = jigsaw.createGraphics();
        // the piece stands out from the picture, so a user sees it slide onto the slot
        j.setColor(new Color(0xFF9800));
        j.fillRect(0, 50, PIECE, PIECE);
        j.dispose();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("originalImageBase64", png(original));
        data.put("jigsawImageBase64", png(jigsaw));
        data.put("token", token);
        data.put("secretKey", secretKey);
        data.put("result", false);
        return rep("0000", "", true, data);
    }

    /** pointJson is the point {"x":..,"y":..} AES-encrypted with the puzzle's key; x must be within 5 px. */
    static Object validatePuzzle(Call c) {
        Puzzle p = puzzles.get(c.str("hToken"));
        if (p == null) return rep("6110", "The captcha has expired, please refresh", false, null);
        double x;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(p.secretKey.getBytes(StandardCharsets.UTF_8), "AES"));
            String point = new String(cipher.doFinal(Base64.getMimeDecoder().decode(c.str("pointJson"))), StandardCharsets.UTF_8);
            x = StandInServer.GSON.fromJson(point, JsonObject.class).get("x").getAsDouble();
        } catch (Exception e) {
            return rep("6111", "Verification failed", false, null);
        }
        if (Math.abs(x - p.x) > 5) {
            puzzles.remove(p.token);
            return rep("6111", "Verification failed", false, null);
        }
        p.verified = true;
        return rep("0000", "", true, null);
    }

    /** Google (type 1) / Facebook (0) sign-in: the bound account logs in, else a new one is made for it. */
    static Object checkBind(Call c) {
        String unionId = c.str("unionId");
        if (unionId.isEmpty()) throw new ApiError(WRONG_REQUEST, "Sign-in failed");
        State.Account a = c.state.find(unionId);
        if (a != null) return CoreRoutes.login(c, a, false);
        a = c.state.register(c.state.newLoginName(), "");
        a.aliases.add(unionId);
        return CoreRoutes.login(c, a, true);
    }

    /** Links a Google/Facebook account to the logged-in account. */
    static Object createBind(Call c) {
        State.Account a = c.account();
        String unionId = c.str("unionId");
        State.Account other = c.state.find(unionId);
        if (other != null && other != a) throw new ApiError(WRONG_REQUEST, "The account is already bound");
        a.aliases.add(unionId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bindStatus", c.str("bindStatus"));
        m.put("bindType", c.str("bindType"));
        m.put("createdBy", a.loginName);
        m.put("createdDate", State.now());
        m.put("id", String.valueOf(a.aliases.size()));
        m.put("lastUpdate", State.now());
        m.put("loginName", a.loginName);
        m.put("nickName", c.str("nickName"));
        m.put("productId", c.str("productId"));
        m.put("unionId", unionId);
        return m;
    }

    /** flag 1 when the name is taken; mobileBondFlag 1 when that account has a phone. */
    static Object checkLoginName(Call c) {
        State.Account a = c.state.find(c.str("loginName"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("flag", a == null ? 0 : 1);
        m.put("mobileBondFlag", a != null && !a.mobileNo.isEmpty() ? 1 : 0);
        return m;
    }

    static Object sendCodeByForgetPwd(Call c) {
        String phone = c.str("mobileNo");
        State.Account a = c.state.find(phone);
        if (a == null) throw new ApiError(WRONG_REQUEST, "The mobile number is not registered");
        issue(c, phone);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("loginName", a.loginName);
        m.put("success", true);
        return m;
    }

    /** A code to the phone (as sent); the messageId names it when it is checked. */
    static Object sendPhoneCode(Call c) {
        String phone = c.str("mobileNo");
        if (phone.isEmpty()) throw new ApiError(WRONG_REQUEST, "Please enter the mobile number");
        issue(c, phone);
        String messageId = UUID.randomUUID().toString().replace("-", "");
        messages.put(messageId, phone);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("expire", 300);
        m.put("loginName", c.str("loginName"));
        m.put("messageId", messageId);
        m.put("mobileNo", phone);
        return m;
    }

    static Object verifyPhoneCode(Call c) {
        String messageId = c.str("messageId");
        String phone = messages.get(messageId);
        if (phone == null || !c.state.useSmsCode(phone, c.str("smsCode"))) {
            throw new ApiError(WRONG_REQUEST, "Incorrect verification code");
        }
        messages.remove(messageId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("expire", 300);
        m.put("messageId", messageId);
        m.put("validateId", UUID.randomUUID().toString().replace("-", ""));
        return m;
    }

    /** Whether the code is the one waiting for the account's phone; it stays usable for the step after. */
    static Object checkAccountCode(Call c) {
        State.Account a = c.state.find(c.first("customerName", "loginName"));
        if (a == null) throw new ApiError(WRONG_REQUEST, "The account does not exist");
        String code = c.state.smsCode(a.mobileNo);
        // a wrong code is an error: the screens take any answer as a verified code (GcashCardAddActivity)
        if (code == null || !code.equals(c.str("captcha"))) throw new ApiError(WRONG_REQUEST, "Incorrect verification code");
        return true;
    }

    /** Forgot password: the code sent to the account's phone sets the new password. */
    static Object modifyPwd(Call c) {
        State.Account a = c.state.find(c.str("loginName"));
        if (a == null) throw new ApiError(WRONG_REQUEST, "The account does not exist");
        if (!c.state.useSmsCode(a.mobileNo, c.str("smsCode"))) throw new ApiError(WRONG_REQUEST, "Incorrect verification code");
        a.password = c.str("newPassword");
        c.state.logout(a);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("face", false);
        m.put("loginName", a.loginName);
        return m;
    }

    /** Sets what is sent of login password, withdrawal password, phone and email on the logged-in account. */
    static Object updateUserInfo(Call c) {
        State.Account a = c.account();
        String phone = c.str("newPhone");
        if (!phone.isEmpty()) {
            State.Account other = c.state.find(phone);
            if (other != null && other != a) throw new ApiError(WRONG_REQUEST, "The mobile number is already registered");
            a.mobileNo = phone;
        }
        if (!c.str("newPassword").isEmpty()) a.password = c.str("newPassword");
        if (!c.str("newWithdrawalPwd").isEmpty()) a.withdrawPassword = c.str("newWithdrawalPwd");
        if (!c.str("newEmail").isEmpty()) a.email = c.str("newEmail");
        return true;
    }

    /** A logged-in account without a phone is asked to bind one (registration status "4"). */
    static Object promotionStatus(Call c) {
        State.Account a = c.account();
        boolean noPhone = a.mobileNo.isEmpty();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("loginName", a.loginName);
        m.put("needP20SplitFlag", noPhone);
        m.put("firstDepositStatus", "0");
        m.put("registerP20Status", noPhone ? "4" : "");
        return m;
    }

    private static void issue(Call c, String phone) {
        String code = c.state.issueSmsCode(phone);
        System.out.println("stand-in server: SMS code " + code + " for " + phone);
    }

    private static Map<String, Object> rep(String code, String msg, boolean success, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("repCode", code);
        m.put("repMsg", msg);
        m.put("success", success);
        m.put("repData", data);
        return m;
    }

    private static String png(BufferedImage image) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
