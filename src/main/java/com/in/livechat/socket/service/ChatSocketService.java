/*
 * Keeps the chat socket alive from a started service that is never bound. Every start command
 * calls ChatSocket's start with the application context. START_STICKY asks the system to recreate
 * the service after killing it, which runs onStartCommand and therefore that start again.
 */
package com.in.livechat.socket.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.in.livechat.socket.ChatSocket;
import com.in.livechat.socket.util.LogUtil;
import com.in.livechat.socket.util.ServiceUtil;

/**
 * 保持 socket 连接的后台服务：启动时连接，系统回收后重启时重连
 */
public class ChatSocketService extends Service {

    public void startService(Context context) {
        // Skips the start request when ServiceUtil reports this service as already running.
        if (ServiceUtil.isServiceRunning(context, ChatSocketService.class.getName())) {
            return;
        }
        context.startService(new Intent(context, ChatSocketService.class));
    }

    public void stopService(Context context) {
        context.stopService(new Intent(context, ChatSocketService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.debug("ChatSocketService start");
        ChatSocket.getInstance().start(getApplicationContext());
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
