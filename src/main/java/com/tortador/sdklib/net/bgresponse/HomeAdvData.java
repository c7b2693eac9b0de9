/*
 * Holds one home-screen entry as ten plain String properties, each read and written through a
 * getter/setter pair with no validation, parsing or derived values, so whatever text is stored
 * comes back unchanged.
 */
package com.tortador.sdklib.net.bgresponse;

public class HomeAdvData {

    /**
     * Fields have no initialiser, so every getter returns null until its setter has run; callers
     * must handle null for any property the source data omits.
     */
    private String id;
    private String banner;
    private String herf_url;
    private String lx;
    /**
     * Kept as a String, not a boolean, so its meaning depends entirely on how callers compare the
     * stored text.
     */
    private String is_login;
    /**
     * Both times stay raw strings; nothing here checks their format or that start_time comes
     * before end_time.
     */
    private String start_time;
    private String end_time;
    private String mc;
    private String notice_title;
    private String notice_content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getHerf_url() {
        return herf_url;
    }

    public void setHerf_url(String herf_url) {
        this.herf_url = herf_url;
    }

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public String getIs_login() {
        return is_login;
    }

    public void setIs_login(String is_login) {
        this.is_login = is_login;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public String getNotice_title() {
        return notice_title;
    }

    public void setNotice_title(String notice_title) {
        this.notice_title = notice_title;
    }

    public String getNotice_content() {
        return notice_content;
    }

    public void setNotice_content(String notice_content) {
        this.notice_content = notice_content;
    }
}
