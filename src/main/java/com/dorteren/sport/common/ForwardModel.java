/*
 * Holds one navigation target that Gson parses from JSON: a URL and title plus flags and codes
 * (browser, force, fullscreen, newView, theme, menu, gameType, gameId, gameCode) that callers read
 * through getters and can overwrite through setters. Each annotated field reads the JSON key of
 * the same name. The two unannotated fields, backType and isShowRightClose, start at 0 and false,
 * but Gson still matches them by their field names. Implementing Serializable lets the whole
 * object go through Java serialization.
 */
package com.dorteren.sport.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ForwardModel implements Serializable {

    /**
     * A fixed value keeps earlier serialized instances readable after compatible field changes;
     * changing it makes them fail to deserialize.
     */
    private static final long serialVersionUID = -4465020292228623165L;

    @SerializedName(value = "url")
    private String url; //链接地址
    @SerializedName(value = "browser")
    private boolean browser;
    @SerializedName(value = "gameType")
    private String gameType;
    @SerializedName(value = "theme")
    private int theme;
    @SerializedName(value = "title")
    private String title; //标题
    @SerializedName(value = "force")
    private boolean force;
    @SerializedName(value = "gameId")
    private String gameId;
    @SerializedName(value = "fullscreen")
    private boolean fullscreen; //全屏
    @SerializedName(value = "gameCode")
    private String gameCode;
    @SerializedName(value = "menu")
    private int menu;
    @SerializedName(value = "newView")
    private boolean newView;

    /**
     * Stays 0 when the JSON has no backType key or when the object is built in code.
     */
    private int backType=0;

    /**
     * The getter and setter drop the extra prefix (isShowRightClose, setShowRightClose), but the
     * key Gson matches is the field name isShowRightClose.
     */
    private boolean isShowRightClose=false;  //右上角关闭按钮

    public int getBackType() {
        return backType;
    }

    public String getGameCode() {
        return gameCode;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameType() {
        return gameType;
    }

    public int getMenu() {
        return menu;
    }

    public int getTheme() {
        return theme;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isBrowser() {
        return browser;
    }

    public boolean isForce() {
        return force;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public boolean isNewView() {
        return newView;
    }

    public boolean isShowRightClose() {
        return isShowRightClose;
    }

    public void setBackType(int backType) {
        this.backType = backType;
    }

    public void setBrowser(boolean browser) {
        this.browser = browser;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public void setGameCode(String gameCode) {
        this.gameCode = gameCode;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setMenu(int menu) {
        this.menu = menu;
    }

    public void setNewView(boolean newView) {
        this.newView = newView;
    }

    public void setShowRightClose(boolean showRightClose) {
        isShowRightClose = showRightClose;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Labels itself JumpModel and prints only url, browser, newView, gameType, theme, menu and
        // title, so force, gameId, fullscreen, gameCode, backType and the close flag never show up
        // in logs.
        return "JumpModel{" +
                "url='" + url + '\'' +
                ", browser=" + browser +
                ", newView=" + newView +
                ", gameType='" + gameType + '\'' +
                ", theme=" + theme +
                ", menu=" + menu +
                ", title=" + title +
                '}';
    }
}
