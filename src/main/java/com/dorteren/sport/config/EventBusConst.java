/*
 * Lists named event kinds, such as login, logout, jumps and saves, as distinct enum constants.
 */
package com.dorteren.sport.config;

public enum EventBusConst {
    LOGIN,LOGOUT,TEST_CONST,BANK_SAVE,BIT_SAVE,USDT_SAVE, BANK_ADD_VERIY,JUMP_TO_INDEX,CLOSE_REG,LOCK_BIO, LCOK_GEST, JUMP_TO_MINE,JUMP_TO_WITHDRAW,
    RELOAD_WEB,RECEIVE_REDPACK,RECEIVE_REDPACK_POPUP_INDEX,RECEIVE_REDPACK_POPUP_COUPER,UPDATE_COUPER_TOCLAIM
}
