// The stand-in back end's endpoints of the start and the H5 plumbing (see StandInServer): the upgrade
// check (G/upgrade, UpgradeBeanRsp), the ticket an in-app web page is opened with
// (G/open/api/customer/getTicket, GetTicketRsp), the maintenance poll (F/siteMaintenance,
// MaintenanceStatus, with the page's image: a plain PNG) and the welcome info (G/welcome, WelcomeInfo). The region block answers every endpoint with GW_0005 (see StandInServer).
package server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import server.StandInServer.Call;

public class StartRoutes {

    /** The region error the home page opens the area-limit page on (BgoHomeFragmentV3, "AREALIMIT"). */
    static final String AREA_LIMIT = "GW_0005";
    static final String AREA_LIMIT_MESSAGE = "Service is not available in your area (1020)";
    /** The version the app reports on its splash screen. */
    static final String APP_VERSION = "3.5.2";
    /** The image of the maintenance page (MaintenanceActivity shows the "APH5" entry). */
    static final String MAINTENANCE_IMAGE = "maintenance/aph5.png";

    static void register(StandInServer s) {
        s.route(G() + "upgrade", StartRoutes::upgrade);
        s.route(G() + "open/api/customer/getTicket", StartRoutes::ticket);
        s.route(StandInServer.F + "siteMaintenance", StartRoutes::maintenance);
        s.route(G() + "welcome", StartRoutes::welcome);
        s.picture(MAINTENANCE_IMAGE, StartRoutes::maintenanceImage);
    }

    private static String G() {
        return StandInServer.G;
    }

    /** flag 0 while the release is the app's own version, else 1 (forced) or 2 (optional). */
    static Map<String, Object> upgrade(Call c) {
        String version = c.state.releaseVersion;
        int flag = newer(version, APP_VERSION) ? (c.state.releaseForced ? 1 : 2) : 0;
        Map<String, Object> store = new LinkedHashMap<>();
        Map<String, Object> desc = new LinkedHashMap<>();
        desc.put("des", flag == 0 ? "" : "Version " + version + " is available");
        desc.put("storeConfig", store);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appDownUrl", flag == 0 ? "" : StandInServer.get() == null ? "" : StandInServer.get().gateway() + "download/sport-" + version + ".apk");
        m.put("flag", flag);
        m.put("patchCode", "");
        m.put("patchDownUrl", "");
        m.put("versionCode", version);
        m.put("versionId", 0);
        m.put("upgradeDesc", desc);
        return m;
    }

    /** A fresh one-time ticket for the logged-in account the request names. */
    static Map<String, Object> ticket(Call c) {
        State.Account a = c.account();
        String ticket = UUID.randomUUID().toString().replace("-", "");
        c.state.tickets.put(ticket, a.loginName);
        return Map.of("loginName", a.loginName, "ticket", ticket);
    }

    static Map<String, Object> maintenance(Call c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isSiteMaintenance", c.state.siteMaintenance);
        m.put("MAINTENANCE_IMG", c.state.siteMaintenance
                ? List.of(Map.of("id", "1", "img", StandInServer.get().gateway() + MAINTENANCE_IMAGE, "mc", "APH5"))
                : List.of());
        return m;
    }

    /** The maintenance page's image: a plain picture (the page's text says why). */
    static byte[] maintenanceImage(State state) {
        BufferedImage image = new BufferedImage(360, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xFFB74D));
        g.fillRect(0, 0, 360, 200);
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The welcome info: no welcome page, no H5 package, nothing limited. */
    static Map<String, Object> welcome(Call c) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String key : new String[] {"addrServiceUrl", "h5DownUrl", "h5Md5", "image", "info", "key0", "link", "mWebUrl", "publicKey", "webInfo"}) {
            m.put(key, "");
        }
        m.put("h5VersionId", 0);
        m.put("limitedFunction", false);
        m.put("upgrade", null);
        return m;
    }

    /** Whether dotted version a is above b ("3.6.0" > "3.5.2"). */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return p > q;
        }
        return false;
    }
}
