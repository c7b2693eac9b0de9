package com.brinomex.privates.common.observer;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the platform observer base of the brinomex push SDK core (the SDK is not served).
 * The core hands each message type an observer supports to dispatchMessage, and a message queued
 * with MTCommonPrivatesApi.sendMessage on one of its threads to handleMessage.
 */
public abstract class MTObserver {

    public abstract String[] getThreadName();

    public abstract boolean isSupport(int messageType);

    public abstract void dispatchMessage(Context context, int messageType, Bundle bundle);

    public abstract void handleMessage(Context context, int messageType, Bundle bundle);
}
