/*
 * Wraps the home screen's server calls: game kinds and lists, banners, news, promos, marquees,
 * sports themes, push registration, match subscriptions, favorites, avatars and popups. Every
 * method except getPromoPage starts from createBaseParams, adds fixed paging or flag values, and
 * returns the Single from requestApi for its HttpApi URL and reply class. getPromoPage instead
 * builds a path and goes through requestGetObject. Methods that take string ids run
 * Integer.parseInt before any Single exists, so bad input throws at the call itself.
 */
package com.tortador.sdklib.net.businese;

import com.tortador.sdklib.CustomManager;
import com.tortador.sdklib.net.HttpApi;
import com.tortador.sdklib.net.bgresponse.AdvPopuDataRsponse;
import com.tortador.sdklib.net.bgresponse.BingoHomeInfoRsp;
import com.tortador.sdklib.net.bgresponse.HomeGameKindRsp;
import com.tortador.sdklib.net.bgresponse.HomeNewsRsp;
import com.tortador.sdklib.net.bgresponse.HomeRunLightRsp;
import com.tortador.sdklib.net.bgresponse.HomeRunLightV2Rsp;
import com.tortador.sdklib.net.bgresponse.InitSportRsp;
import com.tortador.sdklib.net.bgresponse.SportsNewThemeRsp;
import com.tortador.sdklib.net.bgresponse.SportsThemeRsp;
import com.tortador.sdklib.net.response.BannerBeanV2;
import com.tortador.sdklib.net.response.GameKinds;
import com.tortador.sdklib.net.response.GameList;
import com.tortador.sdklib.net.response.GrandPrizeWinnerList;
import com.tortador.sdklib.net.response.HomeAvatoraRsp;
import com.tortador.sdklib.net.response.HomeGameRankDataRsp;
import com.tortador.sdklib.net.response.PromoBean;
import com.tortador.sdklib.net.response.PromoRsp;
import com.tortador.sdklib.net.response.UpgradeBeanRsp;
import com.tortador.sdklib.net.response.WalletCredit;
import com.tortador.sdklib.net.response.WelcomeInfo;
import com.tortador.sdklib.net.response.WinnerDetailInfoRsp;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Map;

import org.hl.libary.utils.StringUtils;

public class HomeBusiness extends BaseBusiness {

    public static Single<GameKinds[]> getGameKinds() {
        Map<String, Object> params = createBaseParams();
        return requestApi(HttpApi.queryGameKindsV2Url, params, GameKinds[].class);
    }

    /**
     * fullUrl 1 is the only extra parameter, and no login name is sent.
     */
    public static Single<BannerBeanV2> getBanner() {
        Map<String, Object> params = createBaseParams();
        params.put("fullUrl", 1);
        return requestApi(HttpApi.bannerV2Url, params, BannerBeanV2.class);
    }

    /**
     * Sends all four include flags as the string "1" rather than as integers.
     */
    public static Single<BingoHomeInfoRsp> getBingoHomeInfo() {
        Map<String, Object> params = createBaseParams();
        params.put("incTable", "1");
        params.put("incWin", "1");
        params.put("incBet", "1");
        params.put("incWinnerList", "1");
        return requestApi(HttpApi.bingoInfoUrl, params, BingoHomeInfoRsp.class);
    }

    public static Single<HomeGameKindRsp[]> getHomeGameKinds() {
        Map<String, Object> params = createBaseParams();
        return requestApi(HttpApi.gameOnlineUsersUrl, params, HomeGameKindRsp[].class);
    }

    public static Single<HomeGameRankDataRsp> getHomeGameRank() {
        Map<String, Object> params = createBaseParams();
        return requestApi(HttpApi.homeGameDataUrl, params, HomeGameRankDataRsp.class);
    }

    /**
     * Asks for page 1 with a page size of 2, so the request is for two news items.
     */
    public static Single<HomeNewsRsp> getHomeNews() {
        Map<String, Object> params = createBaseParams();
        params.put("pageNo", 1);
        params.put("pageSize", 2);
        return requestApi(HttpApi.randNewsListUrl, params, HomeNewsRsp.class);
    }

    /**
     * Sends isMain 1 with no paging. PromoBussiness.getPromoList hits the same promosListUrl but
     * sends paging and the login name instead.
     */
    public static Single<PromoRsp> getHomePromo() {
        Map<String, Object> params = createBaseParams();
        params.put("isMain", 1);
        return requestApi(HttpApi.promosListUrl, params, PromoRsp.class);
    }

    /**
     * Chooses the path from code. When StringUtils.isEmpty(code) is true or code is "0", it uses
     * the externals promotion folder; otherwise it uses staticJs/promotion. For page "a.json" and
     * code "0", the request goes to prefix + "externals/C66FM/img/_wms/_l/promotion/a.json".
     * prefix is joined with no separator, so it must end exactly where the path begins.
     */
    public static Single<PromoBean[]> getPromoPage(String prefix, String page, String code) {
        String lang = "";
        if (StringUtils.isEmpty(code) || code.equals("0")) {
            lang = "externals/C66FM/img/_wms/_l/promotion/" + page;
        } else {
            lang = "staticJs/promotion/" + page;
        }
        return requestGetObject(prefix + lang, PromoBean[].class);
    }

    /**
     * Requests marquee page 1 with 9 entries.
     */
    public static Single<HomeRunLightRsp> getRunLight() {
        Map<String, Object> params = createBaseParams();
        params.put("pageNo", 1);
        params.put("pageSize", 9);
        return requestApi(HttpApi.marqueeUrl, params, HomeRunLightRsp.class);
    }

    /**
     * getRunLightV2 and getPopupAdv both post to dynamicQueryAltUrl, and bizCode selects the
     * content (HOME_MARQUEE here).
     */
    public static Single<HomeRunLightV2Rsp> getRunLightV2() {
        Map<String, Object> params = createBaseParams();
        params.put("bizCode", "HOME_MARQUEE");
        return requestApi(HttpApi.dynamicQueryAltUrl, params, HomeRunLightV2Rsp.class);
    }

    public static Single<WinnerDetailInfoRsp> getWinnerDetail(String userName) {
        Map<String, Object> params = createBaseParams();
        params.put("targetUser", userName);
        return requestApi(HttpApi.targetUserNewsDetailUrl, params, WinnerDetailInfoRsp.class);
    }

    /**
     * A product of 0 from CustomManager is replaced by 1, so product 0 is never sent; any other
     * value is sent unchanged. registrationId is left out entirely when lastToken is empty, and a
     * null lastToken throws at isEmpty().
     */
    public static Single<Boolean> registerPush(String lastToken) {
        Map<String, Object> params = createBaseParams();
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        if (CustomManager.INSTANCE.getProduct() == 0) {
            params.put("product", 1);
        } else {
            params.put("product", CustomManager.INSTANCE.getProduct());
        }
        if (!lastToken.isEmpty()) {
            params.put("registrationId", lastToken);
        }

        return requestApi(HttpApi.messageInitUrl, params, Boolean.class);
    }

    /**
     * Sends flag 0 and subType 0 with product hard-coded to 1, unlike registerPush, which takes
     * product from CustomManager.
     */
    public static Single<Boolean> resetPushFlag() {
        Map<String, Object> map = createBaseParams();
        map.put("flag", 0);
        map.put("loginName", CustomManager.INSTANCE.getLoginName());
        map.put("product", 1);
        map.put("subType", 0);
        return requestApi(HttpApi.pushSubscriberEventUrl, map, Boolean.class);
    }

    /**
     * Requests a fixed first page of 50 winners, with no parameter for later pages.
     */
    public static Single<GrandPrizeWinnerList> getGrandPrizeWinners() {
        Map<String, Object> params = createBaseParams();
        params.put("pageNo", 1);
        params.put("pageSize", 50);
        return requestApi(HttpApi.queryGrandPrizeWinnersUrl, params, GrandPrizeWinnerList.class);
    }

    public static Single<SportsThemeRsp> getSportsTheme() {
        Map<String, Object> params = createBaseParams();
        return requestApi(HttpApi.hotSportContentUrl, params, SportsThemeRsp.class);
    }

    public static Single<InitSportRsp[]> getInitSports() {
        Map<String, Object> params = createBaseParams();
        return requestApi(HttpApi.newInitSportUrl, params, InitSportRsp[].class);
    }

    /**
     * getHighGames, getLiveRtpGames, getNewGames and getHotGames share queryGameListUrl and the
     * same paging keys. Each sets exactly one of highFlag, liveRtpFlag, newFlag or hotFlag to 1,
     * and that flag is their only difference.
     */
    public static Single<GameList> getHighGames(int pageIndex, int pages) {
        Map<String, Object> params = createBaseParams();
        params.put("highFlag", 1);
        params.put("pageNo", pageIndex);
        params.put("pageSize", pages);
        return requestApi(HttpApi.queryGameListUrl, params, GameList.class);
    }

    public static Single<GameList> getLiveRtpGames(int pageIndex, int pages) {
        Map<String, Object> params = createBaseParams();
        params.put("liveRtpFlag", 1);
        params.put("pageNo", pageIndex);
        params.put("pageSize", pages);
        return requestApi(HttpApi.queryGameListUrl, params, GameList.class);
    }

    /**
     * The literal "Esports" is sent as a string. Any other codeV must be a decimal integer and is
     * sent as an Integer, so "1" becomes 1, while "Soccer" throws NumberFormatException before a
     * Single is returned. A null codeV throws at equals.
     */
    public static Single<SportsNewThemeRsp> getSportsNewTheme(String codeV) {
        Map<String, Object> params = createBaseParams();
        if (codeV.equals("Esports")) {
            params.put("sportType", codeV);
        } else {
            params.put("sportType", Integer.parseInt(codeV));
        }
        return requestApi(HttpApi.updatedSportThemeUrl, params, SportsNewThemeRsp.class);
    }

    public static Single<GameList> getNewGames(int pageIndex, int pages) {
        Map<String, Object> params = createBaseParams();
        params.put("newFlag", 1);
        params.put("pageNo", pageIndex);
        params.put("pageSize", pages);
        return requestApi(HttpApi.queryGameListUrl, params, GameList.class);
    }

    public static Single<GameList> getHotGames(int pageIndex, int pages) {
        Map<String, Object> params = createBaseParams();
        params.put("hotFlag", 1);
        params.put("pageNo", pageIndex);
        params.put("pageSize", pages);
        return requestApi(HttpApi.queryGameListUrl, params, GameList.class);
    }

    public static Single<WalletCredit> getWalletCredit() {
        Map<String, Object> params = createBaseParams();
        return requestApi(HttpApi.walletCreditUrl, params, WalletCredit.class);
    }

    /**
     * matchId is parsed to an Integer, so a non-numeric id throws here. matchDate and the two team
     * names go out as strings.
     */
    public static Single<Boolean> submitMatch(String matchDate, String matchId, String teamA, String teamB) {
        Map<String, Object> params = createBaseParams();
        params.put("matchDate", matchDate);
        params.put("matchId", Integer.parseInt(matchId));
        params.put("teamA", teamA);
        params.put("teamB", teamB);
        return requestApi(HttpApi.contestSubscriptionUrl, params, Boolean.class);
    }

    /**
     * Parses matchId the same way as submitMatch and sends it alone to contestUnsubscriptionUrl.
     */
    public static Single<Boolean> cancelMatch(String matchId) {
        Map<String, Object> params = createBaseParams();
        params.put("matchId", Integer.parseInt(matchId));
        return requestApi(HttpApi.contestUnsubscriptionUrl, params, Boolean.class);
    }

    /**
     * flag is passed through without any range check, together with the game id and platform code,
     * to updateFavoriteUrl.
     */
    public static Single<Boolean> setGameFlag(int flag, String gameId, String platformCode) {
        Map<String, Object> params = createBaseParams();
        params.put("flag", flag);
        params.put("gameId", gameId);
        params.put("platformCode", platformCode);
        return requestApi(HttpApi.updateFavoriteUrl, params, Boolean.class);
    }

    public static Single<WelcomeInfo> getWelcomeInfo() {
        Map<String, Object> params = createBaseParams();
        return requestApi(HttpApi.welcomeUrl, params, WelcomeInfo.class);
    }

    public static Single<UpgradeBeanRsp> getUpgradeInfo() {
        Map<String, Object> params = createBaseParams();
        return requestApi(HttpApi.upgradeUrl, params, UpgradeBeanRsp.class);
    }

    //头像
    public static Single<HomeAvatoraRsp[]> getAvatars(ArrayList<String> names) {
        // The names list goes into the map as a list object under customerNames, not joined into a
        // single string.
        Map<String, Object> params = createBaseParams();
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        params.put("customerNames", names);
        return requestApi(HttpApi.customerHeadShotListUrl, params, HomeAvatoraRsp[].class);
    }

    //弹窗广告
    public static Single<AdvPopuDataRsponse> getPopupAdv() {
        // Uses the same endpoint as getRunLightV2, with bizCode POPUB_BOX and the login name
        // added.
        Map<String, Object> params = createBaseParams();
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        params.put("bizCode", "POPUB_BOX");
        return requestApi(HttpApi.dynamicQueryAltUrl, params, AdvPopuDataRsponse.class);
    }
}
