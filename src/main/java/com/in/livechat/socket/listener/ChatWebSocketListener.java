/*
 * Attaches one set of Socket.IO handlers to a socket and turns its traffic into two outputs.
 * Connect, connecting and disconnect events update a stored reconnect state and send a matching
 * local broadcast through notifyReconnectState. Payload events are handed one argument at a time
 * to an optional SocketReceiveMessageListener. The constructor registers every handler at once,
 * unregisterListeners removes the same handler objects, and setReceiveListener or
 * clearReceiveListener can swap the receiver without touching the socket. Whether a close was
 * requested is read from the ChatSocket singleton's stopped flag.
 */
package com.in.livechat.socket.listener;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.in.livechat.socket.ChatSocket;
import com.in.livechat.socket.util.LogUtil;
import com.in.livechat.socket.util.SocketCons;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

/**
 * 统一监听处理事件
 */
public class ChatWebSocketListener {

    private Context context;
    private Socket socket;
    /**
     * Last state passed to notifyReconnectState; it stays at STATE_NONE (0) until the first
     * lifecycle event arrives.
     */
    private int reconnectState = SocketCons.STATE_NONE;
    /**
     * Single receiver for payload events; while it is null, message, status, satisfaction and
     * app_voice payloads are dropped without being logged.
     */
    private SocketReceiveMessageListener receiveListener;

    public ChatWebSocketListener(Context context, Socket socket) {
        this.context = context;
        this.socket = socket;
        // Runs after the field initializers, so every handler field below is already assigned even
        // though it is declared later in the class.
        registerListeners();
    }

    private void registerListeners() {
        socket.on(Socket.EVENT_CONNECT, onConnectListener);
        // The connecting and error events are subscribed by literal name rather than Socket
        // constants, so unregisterListeners must use the same strings.
        socket.on("connecting", onConnectingListener);
        socket.on(Socket.EVENT_DISCONNECT, onDisconnectListener);
        socket.on("error", onErrorListener);
        socket.on(SocketCons.EVENT_MESSAGE, onMessageListener);
        socket.on(SocketCons.EVENT_NEW,onNewListener);
        socket.on(SocketCons.EVENT_AGENT_STATUS,onAgentStatusListener);
        socket.on(SocketCons.EVENT_STATUS,onStatusListener);
        socket.on(SocketCons.EVENT_SATISFACTION,onSatisfactionListener);
        socket.on(SocketCons.EVENT_APP_VOICE,onAppVoiceListener);
    }

    public int getReconnectState() {
        return reconnectState;
    }

    /**
     * Stores the state and broadcasts one in-app intent whose action names it, so UI code can
     * react without holding this object. Example: STATE_RECONNECT_FAILURE (3) sends
     * ACTION_RECONNECT_FAILURE, while STATE_NONE (0) or any unlisted number falls to the default
     * and sends ACTION_RECONNECT_NOT.
     */
    public void notifyReconnectState(int reconnectState) {
        this.reconnectState = reconnectState;
        String action;
        switch (reconnectState) {
            case SocketCons.STATE_RECONNECT_SUCCESS:
                action = SocketCons.ACTION_RECONNECT_SUCCESS;
                break;
            case SocketCons.STATE_RECONNECT_FAILURE:
                action = SocketCons.ACTION_RECONNECT_FAILURE;
                break;
            case SocketCons.STATE_RECONNECTING:
                action = SocketCons.ACTION_RECONNECTING;
                break;
            case SocketCons.STATE_RECONNECT_CLOSE:
                action = SocketCons.ACTION_RECONNECT_CLOSE;
                break;
            default:
                action = SocketCons.ACTION_RECONNECT_NOT;
                break;
        }
        // LocalBroadcastManager delivers only to receivers registered in this process, and the
        // intent carries nothing but the action.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(action));
    }

    public void setReceiveListener(SocketReceiveMessageListener receiveListener) {
        this.receiveListener = receiveListener;
    }

    public void clearReceiveListener() {
        this.receiveListener = null;
    }

    /**
     * 忽略事件
     */
    public void unregisterListeners() {
        // Each off call passes the exact listener instance given to on, which is what lets the
        // emitter find and remove it; a fresh anonymous listener here would remove nothing.
        socket.off(Socket.EVENT_CONNECT, onConnectListener);
        socket.off("connecting", onConnectingListener);
        socket.off(Socket.EVENT_DISCONNECT, onDisconnectListener);
        socket.off("error", onErrorListener);
        socket.off(SocketCons.EVENT_MESSAGE, onMessageListener);
        socket.off(SocketCons.EVENT_NEW,onNewListener);
        socket.off(SocketCons.EVENT_AGENT_STATUS,onAgentStatusListener);
        socket.off(SocketCons.EVENT_STATUS,onStatusListener);
        socket.off(SocketCons.EVENT_SATISFACTION,onSatisfactionListener);
        socket.off(SocketCons.EVENT_APP_VOICE,onAppVoiceListener);
    }

    /**
     * 监听连接服务器成功事件
     */
    private Emitter.Listener onConnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Each callback argument is logged separately; with no arguments the array itself is
            // concatenated, which prints its default identity text or null.
            if (args != null && args.length > 0) {
                for (Object arg : args) {
                    LogUtil.debug("webSocket onOpen" + arg);
                }
            } else {
                LogUtil.debug("webSocket connect:" + args);
            }
            // If a stop was requested while the connection was still being established, the socket
            // is dropped right away; the success state is still broadcast afterward.
            if (ChatSocket.getInstance().isStopped()) {
                ChatSocket.getInstance().disconnect();
                LogUtil.debug("webSocket:close，连接过程中主动关闭情况");
            }
            notifyReconnectState(SocketCons.STATE_RECONNECT_SUCCESS);
        }
    };

    /**
     * 监听正在连接服务器事件
     */
    private Emitter.Listener onConnectingListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args != null && args.length > 0) {
                for (Object arg : args) {
                    LogUtil.debug("webSocket connecting" + arg);
                }
            } else {
                LogUtil.debug("webSocket connecting:" + args);
            }
            // Reports STATE_RECONNECTING for every connecting event, the first attempt included,
            // not only for retries.
            notifyReconnectState(SocketCons.STATE_RECONNECTING);
        }
    };

    /**
     * 监听断开服务器事件
     */
    private Emitter.Listener onDisconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args != null && args.length > 0) {
                for (Object arg : args) {
                    LogUtil.debug("webSocket onClosed:" + arg);
                }
            } else {
                LogUtil.debug("webSocket disconnect:" + args);
            }
            // Separates an unexpected drop (not stopped, reported as STATE_RECONNECT_FAILURE) from
            // a requested shutdown (stopped, reported as STATE_RECONNECT_CLOSE).
            if (!ChatSocket.getInstance().isStopped()) {
                notifyReconnectState(SocketCons.STATE_RECONNECT_FAILURE);
            } else {
                notifyReconnectState(SocketCons.STATE_RECONNECT_CLOSE);
            }
        }
    };

    /**
     * 监听连接服务器错误事件
     */
    private Emitter.Listener onErrorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Errors are only logged; the reconnect state is left unchanged, so a broadcast
            // follows only if a disconnect event arrives.
            if (args != null && args.length > 0) {
                for (Object arg : args) {
                    LogUtil.debug("webSocket error:" + arg);
                }
            } else {
                LogUtil.debug("webSocket error:" + args);
            }
        }
    };
    /**
     * 监听接收消息事件
     */
    private Emitter.Listener onMessageListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args != null && args.length > 0) {
                // A multi-argument event calls onMessageReceived once per argument, in order, and
                // each argument is logged after its delivery.
                if (receiveListener != null) {
                    for (Object arg : args) {
                        receiveListener.onMessageReceived(arg);
                        LogUtil.debug("webSocket message:" + arg);
                    }

                }
            } else {
                LogUtil.debug("webSocket message:" + args);
            }
        }
    };
    /**
     * 监听接收消息事件
     */
    private Emitter.Listener onNewListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // The new and agentstatus events are only logged and never reach the receiver.
            if (args != null && args.length > 0) {
                {
                    for (Object arg : args) {
                        LogUtil.debug("webSocket onEventNew:" + arg);
                    }

                }
            } else {
                LogUtil.debug("webSocket onEventNew:" + args);
            }
        }
    };
    /**
     * 监听接收消息事件 AgentStatus
     */
    private Emitter.Listener onAgentStatusListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args != null && args.length > 0) {
                {
                    for (Object arg : args) {
                        LogUtil.debug("webSocket onEventAgentStatus:" + arg);
                    }

                }
            } else {
                LogUtil.debug("webSocket onEventAgentStatus:" + args);
            }
        }
    };
    /**
     * 监听接收消息事件 Status
     */
    private Emitter.Listener onStatusListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args != null && args.length > 0) {
                // The status, satisfaction and app_voice handlers use the same per-argument
                // forwarding as message, each calling its own receiver method.
                if (receiveListener != null) {
                    for (Object arg : args) {
                        receiveListener.onStatusChanged(arg);
                        LogUtil.debug("webSocket onEventStatus:" + arg);
                    }
                }
            } else {
                LogUtil.debug("webSocket onEventStatus:" + args);
            }
        }
    };
    /**
     * 监听接收消息事件 Satisfaction
     */
    private Emitter.Listener onSatisfactionListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args != null && args.length > 0) {
                if (receiveListener != null) {
                    for (Object arg : args) {
                        receiveListener.onSatisfactionReceived(arg);
                        LogUtil.debug("webSocket onEventSatisfaction:" + arg);
                    }
                }
            } else {
                LogUtil.debug("webSocket onEventSatisfaction:" + args);
            }
        }
    };
    /**
     * 监听接收消息事件 AppVoice
     */
    private Emitter.Listener onAppVoiceListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args != null && args.length > 0) {
                if (receiveListener != null) {
                    for (Object arg : args) {
                        receiveListener.onAppVoiceReceived(arg);
                        LogUtil.debug("webSocket AppVoice:" + arg);
                    }
                }
            } else {
                LogUtil.debug("webSocket AppVoice:" + args);
            }
        }
    };
}
