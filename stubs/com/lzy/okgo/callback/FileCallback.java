/*
 * Saves the body through FileConvert, which gets no progress callback, unlike OkGo's FileCallback.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.FileConvert;

import java.io.File;

/**
 * Stand-in for OkGo's FileCallback (com.lzy.okgo): saves the body to destFileDir/destFileName.
 */
public abstract class FileCallback extends AbsCallback<File> {

    private final FileConvert convert;

    public FileCallback(String destFileDir, String destFileName) {
        convert = new FileConvert(destFileDir, destFileName);
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        return convert.convertResponse(response);
    }
}
