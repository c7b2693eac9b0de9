/*
 * Carries the details of one sports match (league, teams, timing, live score and video settings)
 * as String fields, with a boolean marking which platform the data came from. Every String starts
 * as "" and setters store their argument unchanged, so a getter returns "" until a setter has run,
 * and null if null was set. The only logic is in getVideoUrl, which picks one of the two provider
 * URLs, and isNotVideoShow, which reports whether both of those URLs are missing. Both read the
 * same two fields, so they reflect whatever setters last stored there.
 */
package com.tortador.sdklib.net.bgresponse;

import org.hl.libary.utils.StringUtils;

public class SportLiveMatchInfo {

    //标记是否从体育平台过来的数据 true：体育平台 false：娱乐平台
    private boolean fromSportDetail = false;

    /**
     * The "" defaults mean a freshly created instance never yields null from these getters; code
     * reading them can call string methods directly unless a setter was passed null.
     */
    private String sportTypeId = "";
    private String leagueId = "";
    private String leagueName = "";
    private String matchId = "";
    private String matchDate = "";
    private String matchTime = "";
    private String homeId = "";
    private String homeName = "";
    private String homeLogo = "";
    private String awayId = "";
    private String awayName = "";
    private String awayLogo = "";
    private String eventStatus = "";

    //视频开关和地址参数////////////////////////
    private String sabaStreamViewFlag = "";//万泰视频控制
    private String sabaVideoUrl = ""; //万泰视频链接

    private String dawnbyteVideoUrl = ""; //dawnbyte视频链接
    /**
     * Stored and returned only: neither getVideoUrl nor isNotVideoShow reads this flag or
     * sabaStreamViewFlag, so a stream switched off by these flags must be handled by the caller.
     */
    private String dawnbyteStreamViewFlag = ""; //dawnbyte视频控制

    private String sportTypeName = "";
    //视频开关和地址参数////////////////////////

    //播放url和时间
    private String runningStatus = "";
    private String livePeriod = "";
    private String inPlayTime2 = "";
    private String globalShowTime = "";
    /**
     * Separate from the two provider URLs; getVideoUrl does not fall back to it, so setting it
     * alone leaves isNotVideoShow true.
     */
    private String playingVideoUrl = "";

    /**
     * Scores are text; any arithmetic or comparison requires the caller to parse them.
     */
    private String liveAwayScore = "";
    private String liveHomeScore = "";

    /**
     * Independent of inPlayTime2; no method here relates or syncs the two values.
     */
    private String inPlayTime = "";

    //视频提供商
    private String streamSource = "";
    private String streamsId = "";//视频流ID

    /**
     * Like playingVideoUrl, not considered by getVideoUrl or isNotVideoShow.
     */
    private String nbaVideoUrl = "";// 视频号  NBA视频使用

    /**
     * Held as text; nothing here converts it to a number.
     */
    private String totalBetTypeNumber = "";
    private String tothirdparty = "";

    public String getAwayId() {
        return awayId;
    }

    public String getAwayLogo() {
        return awayLogo;
    }

    public String getAwayName() {
        return awayName;
    }

    public String getDawnbyteStreamViewFlag() {
        return dawnbyteStreamViewFlag;
    }

    public String getDawnbyteVideoUrl() {
        return dawnbyteVideoUrl;
    }

    public String getEventStatus() {
        return eventStatus;
    }

    public String getGlobalShowTime() {
        return globalShowTime;
    }

    public String getHomeId() {
        return homeId;
    }

    public String getHomeLogo() {
        return homeLogo;
    }

    public String getHomeName() {
        return homeName;
    }

    public String getInPlayTime() {
        return inPlayTime;
    }

    public String getInPlayTime2() {
        return inPlayTime2;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getLiveAwayScore() {
        return liveAwayScore;
    }

    public String getLiveHomeScore() {
        return liveHomeScore;
    }

    public String getLivePeriod() {
        return livePeriod;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getNbaVideoUrl() {
        return nbaVideoUrl;
    }

    public String getPlayingVideoUrl() {
        return playingVideoUrl;
    }

    public String getRunningStatus() {
        return runningStatus;
    }

    public String getSabaStreamViewFlag() {
        return sabaStreamViewFlag;
    }

    public String getSabaVideoUrl() {
        return sabaVideoUrl;
    }

    public String getSportTypeId() {
        return sportTypeId;
    }

    public String getSportTypeName() {
        return sportTypeName;
    }

    public String getStreamSource() {
        return streamSource;
    }

    public String getStreamsId() {
        return streamsId;
    }

    public String getTotalBetTypeNumber() {
        return totalBetTypeNumber;
    }

    public String getTothirdparty() {
        return tothirdparty;
    }

    /**
     * Returns the first non-empty URL in the order dawnbyteVideoUrl, sabaVideoUrl, else "".
     * Example: dawnbyte "" and saba "s" gives "s"; dawnbyte "d" and saba "s" gives "d"; both ""
     * gives "". Emptiness is judged by StringUtils.isEmpty.
     */
    public String getVideoUrl() {
        // The early exit returns the literal "", so the no-video result does not depend on which
        // empty value sabaVideoUrl holds.
        if (StringUtils.isEmpty(dawnbyteVideoUrl) && StringUtils.isEmpty(sabaVideoUrl)) {
            return "";
        }

        //dawnbyte直播链接优先于万泰链接
        if (!StringUtils.isEmpty(dawnbyteVideoUrl)) {
            return dawnbyteVideoUrl;
        }

        // Reached only when dawnbyteVideoUrl is empty and sabaVideoUrl is not, so the result here
        // is non-empty.
        return sabaVideoUrl;
    }

    public boolean isFromSportDetail() {
        return fromSportDetail;
    }

    /**
     * Returns true only when both provider URLs are null or empty; one non-empty URL from either
     * provider makes it false. The explicit null test runs first, so isEmpty is never handed null.
     */
    public boolean isNotVideoShow() {//视频不展示的情况
        //视频链接为空
        return (sabaVideoUrl == null || StringUtils.isEmpty(sabaVideoUrl)) && (dawnbyteVideoUrl == null || StringUtils.isEmpty(dawnbyteVideoUrl));
    }

    /**
     * Like every setter here, this stores the argument as given; passing null replaces the ""
     * default, and the getter then returns null.
     */
    public void setAwayId(String awayId) {
        this.awayId = awayId;
    }

    public void setAwayLogo(String awayLogo) {
        this.awayLogo = awayLogo;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public void setDawnbyteStreamViewFlag(String dawnbyteStreamViewFlag) {
        this.dawnbyteStreamViewFlag = dawnbyteStreamViewFlag;
    }

    public void setDawnbyteVideoUrl(String dawnbyteVideoUrl) {
        this.dawnbyteVideoUrl = dawnbyteVideoUrl;
    }

    public void setEventStatus(String eventStatus) {
        this.eventStatus = eventStatus;
    }

    /**
     * Only this setter changes the flag, and no other method in the class consults it.
     */
    public void setFromSportDetail(boolean fromSportDetail) {
        this.fromSportDetail = fromSportDetail;
    }

    public void setGlobalShowTime(String globalShowTime) {
        this.globalShowTime = globalShowTime;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public void setHomeLogo(String homeLogo) {
        this.homeLogo = homeLogo;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setInPlayTime(String inPlayTime) {
        this.inPlayTime = inPlayTime;
    }

    public void setInPlayTime2(String inPlayTime2) {
        this.inPlayTime2 = inPlayTime2;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setLiveAwayScore(String liveAwayScore) {
        this.liveAwayScore = liveAwayScore;
    }

    public void setLiveHomeScore(String liveHomeScore) {
        this.liveHomeScore = liveHomeScore;
    }

    public void setLivePeriod(String livePeriod) {
        this.livePeriod = livePeriod;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setNbaVideoUrl(String nbaVideoUrl) {
        this.nbaVideoUrl = nbaVideoUrl;
    }

    public void setPlayingVideoUrl(String playingVideoUrl) {
        this.playingVideoUrl = playingVideoUrl;
    }

    public void setRunningStatus(String runningStatus) {
        this.runningStatus = runningStatus;
    }

    public void setSabaStreamViewFlag(String sabaStreamViewFlag) {
        this.sabaStreamViewFlag = sabaStreamViewFlag;
    }

    public void setSabaVideoUrl(String sabaVideoUrl) {
        this.sabaVideoUrl = sabaVideoUrl;
    }

    public void setSportTypeId(String sportTypeId) {
        this.sportTypeId = sportTypeId;
    }

    public void setSportTypeName(String sportTypeName) {
        this.sportTypeName = sportTypeName;
    }

    public void setStreamSource(String streamSource) {
        this.streamSource = streamSource;
    }

    public void setStreamsId(String streamsId) {
        this.streamsId = streamsId;
    }

    public void setTotalBetTypeNumber(String totalBetTypeNumber) {
        this.totalBetTypeNumber = totalBetTypeNumber;
    }

    public void setTothirdparty(String tothirdparty) {
        this.tothirdparty = tothirdparty;
    }

}
