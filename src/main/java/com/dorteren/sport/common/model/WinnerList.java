/*
 * Holds one winner-list row, made of nickname, avatar, game name, win amount and ranking, all
 * private and reached through getters and setters.
 */
package com.dorteren.sport.common.model;

public class WinnerList {

    private String nickName;
    private String avatar;
    private String gameName;
    private String winAmount;
    private int ranking;

    public String getGameName() {
        return gameName;
    }


    /**
     * The win amount is kept and returned as an unparsed String.
     */
    public String getWinAmount() {
        return winAmount;
    }


    public int getRanking() {
        return ranking;
    }


    /**
     * The avatar field is read through getAvatarUrl but written through setAvatar, so the getter
     * and setter names do not match.
     */
    public String getAvatarUrl() {
        return avatar;
    }


    public String getNickName() {
        return nickName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }


    public void setWinAmount(String winAmount) {
        this.winAmount = winAmount;
    }


    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
