/*
 * Adapts network callbacks to a CallbackListener. The body text is parsed with Gson into
 * ResponseModel of the subclass's type argument, then onData or onError forwards the outcome. An
 * optional loading dialog is shown at construction and hidden on either outcome, so the dialog's
 * count stays balanced only if each such callback reaches one of them.
 */
package com.tortador.sdklib.load;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tortador.sdklib.net.CallbackListener;
import com.tortador.sdklib.net.businese.BaseBusiness;
import com.tortador.sdklib.utils.CustomToastUtil;
import com.tortador.sdklib.utils.NoNetWorkException;
import com.valvonex.utils.LogUtil;
import com.gartero.sdklib.util.GsonUtil;

import ivi.net.base.netlibrary.callback.RequestCallBack;
import ivi.net.base.netlibrary.model.ResponseModel;
import ivi.net.base.netlibrary.tools.ParameterizedTypeImpl;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class LoadCallBack<T> extends RequestCallBack<T> {

    private CallbackListener<T> listener;
    private boolean showLoading, toastOnError;
    /**
     * Last body text read by parseResponse and returned by getRawBody; it stays null when the body
     * is absent.
     */
    public String responseText;

    @Override
    public ResponseModel<T> convertResponse(Response response) throws Throwable {
        ResponseModel<T> responseModel = parseResponse(response);
        response.close();
        return responseModel;
    }

    @Override
    public String getRawBody() {
        return responseText;
    }

    /**
     * The type argument comes from the generic superclass, so the callback must be a subclass
     * naming a concrete type, for example new LoadCallBack<User>(listener){}; a raw subclass has
     * no ParameterizedType to cast to.
     */
    private ResponseModel<T> parseResponse(Response response) throws IOException{
        //1.通过Class对象获取类的全部信息
        Type genType = getClass().getGenericSuperclass();
        if(genType == null){
            throw new IllegalStateException("没有填写泛型");
        }
        Type types = ((ParameterizedType) genType).getActualTypeArguments()[0];
        //2.构造ParameterizedTypeImpl, 即ResponseModel<T>
        ParameterizedTypeImpl parameterizedType = new ParameterizedTypeImpl(ResponseModel.class, new Type[]{types});
        //3.获取body值
        ResponseBody responseBody = response.body();
        if (responseBody == null) return null;
        //4.获取ResponseBody字符串
        responseText = responseBody.string();
        //5.使用Gson解析
        return GsonUtil.INSTANCE.getGson().fromJson(responseText, parameterizedType);
    }

    public LoadCallBack(CallbackListener<T> listener) {
        this(listener, false, false);
    }

    public LoadCallBack(CallbackListener<T> listener, boolean showLoading) {
        this(listener, showLoading, false);
    }

    public LoadCallBack(CallbackListener<T> listener, boolean showLoading, boolean toastOnError) {
        this.showLoading = showLoading;
        this.listener = listener;
        this.toastOnError = toastOnError;
        if (showLoading) LoadDialog.showLoading();
    }

    private void dismissLoading() {
        if (showLoading)
            LoadDialog.hideLoading();
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<ResponseModel<T>> response) {
        Throwable e = response.getException();
        dismissLoading();
        LogUtil.error("网关返回错误：：：：" + e.toString());
        // A toast appears when toastOnError is set or the error is a NoNetWorkException, and only
        // when the text is non-empty; onFailure runs in every case.
        if ((toastOnError || e instanceof NoNetWorkException) && !TextUtils.isEmpty(e.toString()))
            CustomToastUtil.showToastText(false, e.toString());
        listener.onFailure();
    }

    @Override
    public void onData(@Nullable T t, ResponseModel.Head head) {
        dismissLoading();
        // A null head counts as success; otherwise checkResponseHead picks onSuccess or onError
        // with the head's code and message.
        try {
            //先校验Head中的code返回码
            if (head == null || BaseBusiness.checkResponseHead(head))
                listener.onSuccess(t);
            else
                listener.onError(head.getErrCode(), head.getErrMsg());
        } catch (Throwable ex) {
            // Exceptions from the listener are caught and shown only as a toast.
            CustomToastUtil.showToastText(false, ex.toString());
        }
    }

}
