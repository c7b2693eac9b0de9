/*
 * An OkGo callback that parses the raw response into ResponseModel<T> with Gson, then passes the
 * result on to subclasses. On success the body and head go to onResult; on error the exception
 * goes to onFailure. Both paths first close the progress dialog when setShowProgress(true) was
 * called.
 */
package com.in.livechat.ui.http.callback;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.in.livechat.socket.util.LogUtil;
import ivi.net.base.netlibrary.tools.ParameterizedTypeImpl;
import com.in.livechat.ui.http.model.ResponseModel;
import com.in.progress.ProgressDialogUtils;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * @Description 接口回调：把返回体解析为 ResponseModel&lt;T&gt;，T 取自子类的泛型参数
 */
public abstract class ChatRequestCallBack<T> extends AbsCallback<ResponseModel<T>> {

    private WeakReference<Object> contextRef;
    private boolean showProgress = false;

    public void setContextRef(WeakReference<Object> contextRef) {
        this.contextRef = contextRef;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    @Override
    public ResponseModel<T> convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        Type dataType = Object.class;
        // Works when the concrete class names T directly, as in new
        // ChatRequestCallBack<InitModel>() {}. For a raw subclass the superclass isn't
        // parameterized, so dataType stays Object and Gson builds plain maps and lists for body.
        Type superType = getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            dataType = ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        Type type = new ParameterizedTypeImpl(ResponseModel.class, new Type[]{dataType});
        // body.string() reads the whole body and closes it, so a response can be parsed only once.
        return new Gson().fromJson(body.string(), type);
    }

    @Override
    public void onSuccess(Response<ResponseModel<T>> response) {
        dismissProgress();
        ResponseModel<T> model = response.body();
        if (model == null) {
            // A null model, for example one parsed from an empty body, still reaches onResult,
            // with both arguments null.
            onResult(null, null);
        } else {
            onResult(model.getBody(), model.getHead());
        }
    }

    @Override
    public void onError(Response<ResponseModel<T>> response) {
        dismissProgress();
        Throwable throwable = response.getException();
        // When there is no exception, the HTTP status alone describes the failure, for example
        // "http 500".
        onFailure(throwable != null ? throwable : new IllegalStateException("http " + response.code()));
    }

    // 请求失败，子类可覆盖
    public void onFailure(Throwable throwable) {
        LogUtil.debug("请求失败：" + throwable);
    }

    public abstract void onResult(@Nullable T datas, ResponseModel.Head head);

    private void dismissProgress() {
        if (showProgress) {
            // Clearing the flag first means the dialog is dismissed at most once per request.
            showProgress = false;
            ProgressDialogUtils.dismissProgress();
        }
    }
}
