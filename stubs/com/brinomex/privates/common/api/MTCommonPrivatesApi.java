package com.brinomex.privates.common.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.brinomex.privates.common.component.MTCommonReceiver;
import com.brinomex.privates.common.global.MTGlobal;
import com.brinomex.privates.common.log.MTCommonLog;
import com.brinomex.privates.common.observer.MTObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the message hub of the brinomex push SDK core (the SDK is not served). It connects
 * to no push server and registers nothing: it only moves messages inside the app. A message sent
 * to the main process reaches every MTCommonReceiver the manifest declares, on the main thread,
 * through the receiver's callbacks; a message sent to a thread reaches the platform observers
 * (the oppo / vivo plug-ins in the build) on that thread.
 */
public class MTCommonPrivatesApi {

    private static final String TAG = "MTCommonPrivatesApi";

    /** The platform plug-ins the core looks for; those in the build take the platform messages. */
    private static final String[] PLATFORM_OBSERVERS = {
            "com.brinomex.privates.push.platform.oppo.MTOppo",
            "com.brinomex.privates.push.platform.vivo.MTVivo"
    };

    private static List<MTObserver> observers;
    private static final Map<String, Handler> threads = new HashMap<>();

    public static synchronized List<MTObserver> getObservers() {
        if (observers == null) {
            observers = new ArrayList<>();
            for (String name : PLATFORM_OBSERVERS) {
                try {
                    observers.add((MTObserver) Class.forName(name).newInstance());
                } catch (Throwable e) {
                    MTCommonLog.d(TAG, "no platform " + name);
                }
            }
        }
        return observers;
    }

    /** Hands messageType to each platform observer that supports it. */
    public static void dispatchMessage(Context context, int messageType, Bundle bundle) {
        for (MTObserver observer : getObservers()) {
            if (observer.isSupport(messageType)) {
                observer.dispatchMessage(context, messageType, bundle);
            }
        }
    }

    /** Queues the message on the named thread, where the observers of that thread handle it. */
    public static void sendMessage(final Context context, final String threadName, final int messageType, final Bundle bundle) {
        MTGlobal.setContext(context);
        thread(threadName).post(new Runnable() {
            @Override
            public void run() {
                for (MTObserver observer : getObservers()) {
                    if (observer.isSupport(messageType) && hasThread(observer, threadName)) {
                        observer.handleMessage(context, messageType, bundle);
                    }
                }
            }
        });
    }

    /**
     * Delivers the message to the app's receivers as an explicit intent carrying the message type
     * and the bundle, on the main thread.
     */
    public static void sendMessageToMainProcess(final Context context, final int messageType, final Bundle bundle) {
        MTGlobal.setContext(context);
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (ActivityInfo info : receivers(appContext)) {
                    try {
                        Class<?> clazz = Class.forName(info.name);
                        if (!MTCommonReceiver.class.isAssignableFrom(clazz)) {
                            continue;
                        }
                        Intent intent = new Intent(MTCommonReceiver.ACTION)
                                .setComponent(new ComponentName(appContext.getPackageName(), info.name))
                                .putExtra(MTCommonReceiver.EXTRA_MESSAGE_TYPE, messageType);
                        if (bundle != null) {
                            intent.putExtras(bundle);
                        }
                        ((MTCommonReceiver) clazz.newInstance()).onReceive(appContext, intent);
                    } catch (Throwable e) {
                        MTCommonLog.w(TAG, "deliver " + messageType + " to " + info.name + " failed " + e);
                    }
                }
            }
        });
    }

    private static ActivityInfo[] receivers(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS);
            if (packageInfo.receivers != null) {
                return packageInfo.receivers;
            }
        } catch (PackageManager.NameNotFoundException e) {
            MTCommonLog.w(TAG, "no package info " + e.getMessage());
        }
        return new ActivityInfo[0];
    }

    private static boolean hasThread(MTObserver observer, String threadName) {
        String[] names = observer.getThreadName();
        if (names == null) {
            return false;
        }
        for (String name : names) {
            if (threadName.equals(name)) {
                return true;
            }
        }
        return false;
    }

    private static synchronized Handler thread(String threadName) {
        Handler handler = threads.get(threadName);
        if (handler == null) {
            HandlerThread thread = new HandlerThread(threadName);
            thread.start();
            handler = new Handler(thread.getLooper());
            threads.put(threadName, handler);
        }
        return handler;
    }
}
