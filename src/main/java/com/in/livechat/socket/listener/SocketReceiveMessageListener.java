/*
 * Callbacks that receive raw socket event arguments, one call per argument.
 */
package com.in.livechat.socket.listener;

public interface SocketReceiveMessageListener {
    void onStatusChanged(Object arg);
    void onMessageReceived(Object arg);

    void onSatisfactionReceived(Object arg);
    void onAppVoiceReceived(Object arg);
}
