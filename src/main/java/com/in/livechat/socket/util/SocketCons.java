/*
 * Holds the socket event names that ChatWebSocketListener subscribes to, plus reconnect state
 * numbers and broadcast action strings that notifyReconnectState maps one to the other.
 */
package com.in.livechat.socket.util;

/**
 * 常量参数
 */

public class SocketCons {

    public static final String EVENT_MESSAGE = "message";
    public static final String EVENT_NEW = "new"; 
    public static final String EVENT_AGENT_STATUS = "agentstatus";
    public static final String EVENT_STATUS = "status";
    public static final String EVENT_SATISFACTION = "satisfaction"; 
    public static final String EVENT_APP_VOICE = "app_voice"; 


    /**
     * States run consecutively from 0 to 4; each of 1 to 4 maps to the action of matching name,
     * and 0 maps to ACTION_RECONNECT_NOT.
     */
    public static final int STATE_NONE = 0; 
    public static final int STATE_RECONNECTING = STATE_NONE + 1; 
    public static final int STATE_RECONNECT_SUCCESS = STATE_NONE + 2; 
    public static final int STATE_RECONNECT_FAILURE = STATE_NONE + 3; 
    public static final int STATE_RECONNECT_CLOSE = STATE_NONE + 4; 

    public static final String ACTION_RECONNECT_NOT = "action_type_reconnect_not";
    public static final String ACTION_RECONNECTING = "action_type_reconnecting";
    public static final String ACTION_RECONNECT_SUCCESS = "action_type_reconnect_success";
    public static final String ACTION_RECONNECT_FAILURE = "action_type_reconnect_failure";
    public static final String ACTION_RECONNECT_CLOSE = "action_type_reconnect_close";
}
