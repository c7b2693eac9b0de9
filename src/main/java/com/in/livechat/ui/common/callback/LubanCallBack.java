/*
 * Default Luban compression listener: start and success do nothing, and errors are logged with
 * their message and stack trace.
 */
package com.in.livechat.ui.common.callback;

import com.in.livechat.socket.util.LogUtil;

import java.io.File;

import top.zibin.luban.OnCompressListener;

public class LubanCallBack implements OnCompressListener {
    @Override
    public void onStart() {

    }

    @Override
    public void onError(Throwable e) {
        LogUtil.info(e.getMessage());
        e.printStackTrace();
    }

    @Override
    public void onSuccess(File file) {
    }
}
