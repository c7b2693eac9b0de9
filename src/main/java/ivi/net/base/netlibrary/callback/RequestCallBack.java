/*
 * Adds screen-aware delivery on top of JSON parsing. Results reach onData or onCachedData only
 * while the caller's Activity, Fragment or Context is still usable, each delivered head is
 * broadcast through NetLibrary.sendHead, and an optional RequestStatus is marked SUCCESS or ERROR.
 * With useCache, OkGo's cache-then-network sequence arrives as onCacheSuccess and then onSuccess:
 * a cache hit goes to onData and the later network result goes to onCachedData. Errors are logged,
 * shown as toasts under debug or toastOnError, and start a gateway check. cacheHit stays set on
 * the instance between calls.
 */
package ivi.net.base.netlibrary.callback;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valvonex.progress.ProgressDialogUtils;
import com.valvonex.toast.ToastUtils;
import com.valvonex.utils.LogUtil;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.exception.StorageException;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.OkLogger;

import ivi.net.base.netlibrary.NetLibrary;
import ivi.net.base.netlibrary.gateway.GatewayCheckManager;
import ivi.net.base.netlibrary.model.ResponseModel;
import ivi.net.base.netlibrary.tools.RequestStatus;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class RequestCallBack<T> extends JsonCallBack<T> {

    /**
     * When true, onFinish dismisses the shared progress dialog; nothing in this class shows it.
     */
    private boolean showLoading = false;
    private boolean useCache;
    private boolean toastOnError;
    private String errorMessage;
    private RequestStatus requestStatus;
    /**
     * Held weakly so a pending request does not keep the screen in memory. If it is never set,
     * isContextAlive is false and onData is never called.
     */
    private WeakReference<Object> contextRef;
    /**
     * Set in onCacheSuccess when useCache is on and a cached response arrived. onSuccess then
     * sends the network result to onCachedData instead of onData.
     */
    private boolean cacheHit;

    public RequestCallBack() {
        this.useCache = false;
        this.toastOnError = false;
    }

    /**
     * @param useCache 是否使用缓存
     */
    public RequestCallBack(boolean useCache) {
        this.useCache = useCache;
        this.toastOnError = false;
    }

    /**
     * @param useCache     是否使用缓存
     * @param toastOnError 是否在错误的时候弹出错误提示
     */
    public RequestCallBack(boolean useCache, boolean toastOnError) {
        this.useCache = useCache;
        this.toastOnError = toastOnError;
    }

    private boolean isActivityAlive(Activity act) {
        if (act == null) {
            return false;
        }

        boolean isDestoryed = false;
        // isDestroyed exists only from API 17; older devices rely on isFinishing alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            isDestoryed = act.isDestroyed();
        }
        if (!isDestoryed && !act.isFinishing()) {
            return true;
        }
        return false;
    }

    private boolean isContextAlive() {
        if (contextRef == null) {
            return false;
        }

        Object context = contextRef.get();
        if (context == null) {
            return false;
        }

        if (context instanceof Activity) {
            Activity act = (Activity) context;
            return isActivityAlive(act);
        } else if (context instanceof Fragment) {
            Fragment frag = (Fragment) context;

            // A Fragment counts as alive only if its host Activity is alive and the Fragment is
            // added, not being removed and not detached.
            if (frag != null && isActivityAlive(frag.getActivity())
                    && frag.isAdded() && !frag.isRemoving()
                    && !frag.isDetached()) {
                return true;
            }
            return false;
        } else if (context instanceof Context) {
            Context ctx = (Context) context;
            if (ctx != null) {
                return true;
            }

            return false;
        }
        return false;
    }

    /**
     * Status reporting is optional; without a RequestStatus nothing is recorded.
     */
    private void updateStatus(RequestStatus.Status status) {
        if (this.requestStatus != null) {
            requestStatus.setStatus(status);
        }
    }

    public void showError(Throwable throwable) {
        // Debug builds toast and log the raw throwable whether or not toastOnError is set.
        if (NetLibrary.isDebug()) {
            Toast.makeText(NetLibrary.getApplication(), throwable.toString(), Toast.LENGTH_LONG).show();
            LogUtil.error("网关返回错误：：：：" + throwable.toString());
        }
        if (toastOnError && !TextUtils.isEmpty(throwable.toString())) {
            ToastUtils.showErrorTips(throwable.toString());
        }
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public void setRequestStatus(RequestStatus requestStatus) {
        this.requestStatus = requestStatus;
    }

    public abstract void onData(@Nullable T data, ResponseModel.Head head);

    /**
     * No-op by default. It receives the network result that follows an already delivered cached
     * one.
     */
    public void onCachedData(@Nullable T data, ResponseModel.Head head) {
    }

    public void setContextRef(WeakReference<Object> contextRef) {
        this.contextRef = contextRef;
    }

    @Override
    public void onCacheSuccess(Response<ResponseModel<T>> response) {
        updateStatus(RequestStatus.Status.SUCCESS);
        if (useCache) {
            // A null cached response clears cacheHit, so the network result will go to onData.
            if (response == null) {
                cacheHit = false;
            } else {
                cacheHit = true;
                if (isContextAlive()) {
                    ResponseModel<T> data = response.body();
                    NetLibrary.sendHead(data.getHead());
                    onData(data.getBody(), data.getHead());
                }
            }
        }
    }

    @Override
    public void onError(Response<ResponseModel<T>> response) {
        updateStatus(RequestStatus.Status.ERROR);
        Throwable throwable = response.getException();
        boolean handle = false;
        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            handle = true;
        } else if (throwable instanceof SocketTimeoutException) {
            handle = true;
        } else if (throwable instanceof HttpException) {
            handle = true;
        } else if (throwable instanceof StorageException) {
            handle = true;
        } else if (throwable instanceof IllegalStateException) {
            handle = true;
        }
        // Logging happens even when the screen is gone; only the user-facing error needs a live
        // context.
        OkLogger.printStackTrace(response.getException());
        if (isContextAlive()) {
            showError(response.getException());
        }
        // Every error, whatever its type, also starts the gateway limit check with null arguments.
        GatewayCheckManager.INSTANT.startCheckLimit(null, null);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // The dialog is dismissed only if this callback was told one is showing.
        if (showLoading) {
            ProgressDialogUtils.dismissProgress();
        }
    }

    @Override
    public void onSuccess(Response<ResponseModel<T>> response) {
        // A non-200 code or a null body goes only to showError: requestStatus is not updated and
        // neither onData nor onError is called.
        if (response.code() != 200) {
            showError(new IllegalAccessException("http code :" + response.code() + ", message:" + response.message()));
        } else if (response.body() == null) {
            showError(new IllegalStateException("empty response body"));
        } else {
            updateStatus(RequestStatus.Status.SUCCESS);
            if (useCache) {
                // Example with useCache: the cache hit arrives first, and onCacheSuccess sets
                // cacheHit and calls onData. The network result then lands here and is passed to
                // onCachedData.
                if (cacheHit) {
                    ResponseModel<T> data = response.body();
                    NetLibrary.sendHead(data.getHead());
                    onCachedData(data.getBody(), data.getHead());
                } else {
                    if (isContextAlive()) {
                        ResponseModel<T> data = response.body();
                        NetLibrary.sendHead(data.getHead());
                        onData(data.getBody(), data.getHead());
                    }
                }
            } else {
                // Without caching, the result reaches onData only while the context is alive.
                // Otherwise it is dropped after the status update.
                if (isContextAlive()) {
                    ResponseModel<T> data = response.body();
                    NetLibrary.sendHead(data.getHead());
                    onData(data.getBody(), data.getHead());
                }
            }
        }
    }
}
