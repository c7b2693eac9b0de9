/*
 * Groups fixed key strings. Each constant's value is the literal key, so editing a value makes
 * lookups miss anything kept under the previous text.
 */
package com.dorteren.sport.config;

public interface SpConst {
    public static final String spEgameSearch = "SP_EGAME_SEARCH";
    public static final String spHomeFrag = "SP_HOME_FRAG";
    public static final String spSave5 = "SP_SAVE5";
    public static final String spGatewayUrl = "SP_GATEWAY_URL";
    public static final String spBenzShowDay = "SP_BENZ_SHOW_DAY";
    public static final String spFirstDialog = "SP_FIRST_DIALOG";

    public static final String spRememberPwd = "SP_REMEMBER_PWD";
    public static final String spPwd = "SP_PWD";


}
