package com.lzy.okgo.convert;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Stand-in for OkGo's FileConvert (com.lzy.okgo): writes the response body to folder/fileName and
 * returns that file.
 */
public class FileConvert implements Converter<File> {

    private final String folder;
    private final String fileName;

    public FileConvert(String folder, String fileName) {
        this.folder = folder;
        this.fileName = fileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;
        // OkGo's FileConvert falls back to a default download folder and to a file name taken from
        // the response when these are empty; this stub has no such fallback.
        File dir = new File(folder);
        if (!dir.exists()) dir.mkdirs();
        File file = new File(dir, fileName);
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            response.close();
        }
        return file;
    }
}
