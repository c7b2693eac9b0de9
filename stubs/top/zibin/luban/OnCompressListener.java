// Stand-in for Luban's OnCompressListener: onStart, then onSuccess with the compressed file or onError.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
