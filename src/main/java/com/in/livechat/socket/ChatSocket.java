/*
 * Holds one process-wide Socket.IO client for live chat and exposes start, pause, reconnect, stop
 * and event-sending calls over it. init stores the server URL and starts ChatSocketService, and
 * start then builds the TLS socket once, wraps it in a ChatWebSocketListener and connects.
 * Connection state lives in that listener, and local broadcasts carry its changes to receivers
 * added through registerReceiver. stop tears down the socket, the listener and the service, so a
 * later start builds fresh ones.
 */
package com.in.livechat.socket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.in.livechat.socket.listener.ChatWebSocketListener;
import com.in.livechat.socket.listener.SocketReceiveMessageListener;
import com.in.livechat.socket.service.ChatSocketService;
import com.in.livechat.socket.util.LogUtil;
import com.in.livechat.socket.util.SocketCons;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONObject;

public class ChatSocket {
    /**
     * 服务地址
     */
    private String serverUrl;
    /**
     * socket客户端
     */
    private Socket socket;
    /**
     * webSocket监听回调
     */
    private ChatWebSocketListener webSocketListener;
    /**
     * 消息监听回调
     */
    private SocketReceiveMessageListener messageListener;
    /**
     * 是否主动停止连接
     */
    private boolean stopped = false;
    /**
     * Saved by start so that reconnect and stop can reuse it without a caller-supplied context.
     */
    private Context context;

    private ChatSocket() {
    }

    /**
     * Lazily creates the single instance, locking on the class only while it is still null.
     */
    public static ChatSocket getInstance() {
        if (instance == null) {
            synchronized (ChatSocket.class) {
                if (instance == null) {
                    instance = new ChatSocket();
                }
            }
        }
        return instance;
    }

    /**
     * serverUrl must already be set by init, because IO.socket reads it here the first time
     * through.
     */
    public void start(Context context) {
        this.context = context;
        stopped = false;
        // The socket is built only once and then reused, so a plain disconnect followed by start
        // reconnects the same client.
        if (socket == null) {
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // null trust managers: the platform's default certificate checks apply
                sslContext.init(null, null, new SecureRandom());

                IO.Options options = new IO.Options();
                // These calls set the defaults on IO as a whole, and the next lines set the same
                // context and verifier on this socket's options.
                IO.setDefaultHostnameVerifier(hostnameVerifier);
                IO.setDefaultSSLContext(sslContext);

                options.sslContext = sslContext;
                options.hostnameVerifier = hostnameVerifier;

                socket = IO.socket(serverUrl,options);


            } catch (URISyntaxException e) {
                e.printStackTrace();

            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }


        }

        // The listener is bound to whatever socket exists at this moment and keeps any message
        // listener that was set before start.
        if (webSocketListener == null) {
            webSocketListener = new ChatWebSocketListener(this.context, socket);
            webSocketListener.setReceiveListener(messageListener);
        }

        if (socket != null) {
            socket.connect();
        }

        webSocketListener.notifyReconnectState(1);

    }

    /**
     * Changes only the recorded state; the socket stays connected.
     */
    public void pause() {
        if (webSocketListener != null) {
            webSocketListener.notifyReconnectState(4);
        }
    }

    /**
     * With no listener yet, or after stop has cleared it, this reports 0.
     */
    public int getConnectState() {
        if (webSocketListener != null) {
            return webSocketListener.getReconnectState();
        } else {
            return 0;
        }
    }

    public boolean isStopped() {
        return stopped;
    }

    public boolean isConnected() {
        // Only a successful connection counts; every other state, including no listener, is false.
        return webSocketListener != null && webSocketListener.getReconnectState() == SocketCons.STATE_RECONNECT_SUCCESS;
    }

    /**
     * start already sends state 1; the extra notify repeats it on the listener.
     */
    public void reconnect() {
        start(context);
        if (webSocketListener != null) {
            webSocketListener.notifyReconnectState(1);
        }
    }

    /**
     * Only broadcasts sent inside this app through LocalBroadcastManager reach the receiver;
     * remove it with unregisterReceiver using the same receiver.
     */
    public void registerReceiver(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);

        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_type_reconnect_not");
        intentFilter.addAction("action_type_reconnecting");
        intentFilter.addAction("action_type_reconnect_success");
        intentFilter.addAction("action_type_reconnect_failure");
        intentFilter.addAction("action_type_reconnect_close");
        localBroadcastManager.registerReceiver(receiver, intentFilter);
    }

    /**
     * True only means a socket and listener exist; the connect state is not checked before
     * emitting.
     */
    public boolean sendAgentStatus(JSONObject msgBody) {
        if (webSocketListener != null && socket != null) {

            socket.emit(  "agentstatus", msgBody);
            return true;
        } else {
            LogUtil.debug("send：未连接");
            return false;
        }
    }

    public boolean sendMessage(JSONObject msgBody) {
        if (webSocketListener != null && socket != null) {
            socket.emit("message", msgBody);
            LogUtil.debug("发送message："+msgBody);
            return true;
        } else {
            LogUtil.debug("send：未连接");
            return false;
        }
    }

    public boolean sendNew(JSONObject msgBody) {
        if (webSocketListener != null && socket != null) {
            socket.emit("new", msgBody);
            LogUtil.debug("发送new："+msgBody);
            return true;
        } else {
            LogUtil.debug("send：未连接");
            return false;
        }
    }

    public boolean sendStatus(JSONObject msgBody) {
        if (webSocketListener != null && socket != null) {
            socket.emit("status", msgBody);
            return true;
        } else {
            LogUtil.debug("send：未连接");
            return false;
        }
    }

    /**
     * Stored so that a listener created later in start picks it up, and also passed to any
     * listener that already exists.
     */
    public void setMessageListener(SocketReceiveMessageListener messageListener) {
        this.messageListener = messageListener;
        if (webSocketListener != null) {
            webSocketListener.setReceiveListener(messageListener);
        }
    }

    /**
     * Call before start, because the URL stored here is what start connects to.
     */
    public void init(Context context, String serverUrl) {
        this.serverUrl = serverUrl;
        LogUtil.debug("socket地址:" + this.serverUrl);
        ChatSocketService writeSocketService = new ChatSocketService();
        writeSocketService.startService(context);
    }

    /**
     * release runs first so that no message callback fires while the socket is being shut down.
     */
    public void stop() {
        getInstance().release();
        LogUtil.debug("stop");
        stopped = true;
        if (webSocketListener != null && socket != null) {
            socket.disconnect();
            webSocketListener.unregisterListeners();
        }
        if (context != null) {
            ChatSocketService chatSocketService = new ChatSocketService();
            chatSocketService.stopService(context.getApplicationContext());
        }
        // Clearing both references makes the next start build a new socket and listener instead of
        // reusing these.
        socket = null;
        webSocketListener = null;
    }

    // 只断开连接，不清除 socket 与监听
    public void disconnect() {
        if (socket != null) {
            socket.disconnect();
        }
    }

    /**
     * Drops only the message callback; the socket and its connection remain.
     */
    public void release() {
        messageListener = null;
        if (webSocketListener != null) {
            webSocketListener.clearReceiveListener();
        }
    }

    public void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        localBroadcastManager.unregisterReceiver(receiver);
    }

    private static ChatSocket instance;

    /**
     * Set when the instance is built, so it is ready before the first start uses it.
     */
    private HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();


}
