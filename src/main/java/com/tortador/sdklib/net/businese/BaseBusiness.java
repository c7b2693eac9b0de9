/*
 * Forms the shared network layer for the business classes. requestApi and requestApiSimple wrap a
 * POST in Single.fromCallable, so the blocking work runs on whichever scheduler subscribes. Each
 * checks the response head code against SUCCESS_CODE and returns the body or throws a
 * C66BizException. On a failing head, checkResponseHead posts showError to the main thread, and
 * handleGatewayError maps gateway codes to a toast, a session clear, the login screen or a single
 * relogin dialog tracked by currentDialog. The remaining helpers make raw OkHttp GET or POST calls
 * and parse the JSON with Gson.
 */
package com.tortador.sdklib.net.businese;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.tortador.sdklib.BizConstant;
import com.tortador.sdklib.CustomManager;
import com.tortador.sdklib.R;
import com.tortador.sdklib.ServiceSDK;
import com.tortador.sdklib.dialog.ConfirmDialog;
import com.tortador.sdklib.exception.C66BizException;
import com.tortador.sdklib.exception.C66UnknownException;
import com.tortador.sdklib.exception.ExceptionConstants;
import com.tortador.sdklib.net.HttpApi;
import com.tortador.sdklib.net.response.BaseResponse;
import com.tortador.sdklib.utils.ActivityStackManager;
import com.tortador.sdklib.utils.BaseDialog;
import com.valvonex.utils.LogUtil;

import io.reactivex.rxjava3.core.Single;

import ivi.net.base.netlibrary.model.ResponseModel;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.hl.libary.log.logformat.LogModel;
import org.hl.libary.utils.NetWorkUtils;
import org.hl.libary.utils.StringUtils;
import org.json.JSONObject;

public class BaseBusiness {

    /**
     * Any non-empty errCode other than this value counts as a failure, and an empty or null
     * errCode counts as success.
     */
    public static final String SUCCESS_CODE = "0000";

    public static MutableLiveData<LogModel> logLiveData = new MutableLiveData<>();
    /**
     * Holds the relogin dialog that is showing; while its referent is alive, showReloginDialog
     * refuses to open another. The reference is weak, so this static field does not keep the
     * dialog and its Activity in memory.
     */
    private static WeakReference<BaseDialog> currentDialog = null;

    /**
     * This is the public entry point to the gateway error dispatch; the head checks call it on the
     * main thread.
     */
    public static void showError(String message, String errCode, Double cost) {
        handleGatewayError(message, errCode, cost);
    }

    /**
     * Returns a new mutable map on each call, so callers can add fields without affecting each
     * other. The "" + forces loginName to a String.
     */
    public static HashMap<String, Object> createBaseParams() {
        HashMap<String, Object> params = new HashMap<>();
        CustomManager customManager = CustomManager.INSTANCE;
        if (!TextUtils.isEmpty(customManager.getLoginName())) {
            params.put("loginName", "" + customManager.getLoginName());
        }
        // productId carries the server URL from ServiceSDK, not a numeric id.
        params.put("productId", ServiceSDK.getInstance().getServerUrl());
        return params;
    }

    /**
     * Returns false only for a non-empty code other than "0000". For example, "GW_801623" returns
     * false right away, and the toast is shown later on the main looper. The post is needed
     * because the callers run inside fromCallable, possibly off the UI thread, and the toasts and
     * dialogs need the main thread.
     */
    public static boolean checkHeadBean(BaseResponse.HeadBean head) {
        if (!TextUtils.isEmpty(head.getErrCode())) {
            if (!head.getErrCode().equals(SUCCESS_CODE)) {
                //special network error
                NetWorkUtils.dealSpecialNetError(head.getErrMsg());
                Log.d("Lampard", "Message " + head.getErrMsg() + "  " + head.getErrCode());
                new Handler(Looper.getMainLooper()).post(
                        new Runnable() {
                            @Override
                            public void run() {
                                showError(head.getErrMsg(), head.getErrCode(), head.getCost());
                            }
                        }
                );
                return false;
            }
        }
        return true;
    }

    /**
     * This is the same check as checkHeadBean, applied to the netlibrary head type that requestApi
     * and requestApiSimple receive.
     */
    public static boolean checkResponseHead(ResponseModel.Head head) {
        if (!TextUtils.isEmpty(head.getErrCode())) {
            if (!head.getErrCode().equals(SUCCESS_CODE)) {
                //special network error
                NetWorkUtils.dealSpecialNetError(head.getErrMsg());
                Log.d("Lampard", "Message " + head.getErrMsg() + "  " + head.getErrCode());
                new Handler(Looper.getMainLooper()).post(
                        new Runnable() {
                            @Override
                            public void run() {
                                showError(head.getErrMsg(), head.getErrCode(), head.getCost());
                            }
                        }
                );
                return false;
            }
        }
        return true;
    }

    /**
     * go to main activity
     */
    private static void gotoMainActivity() {
        // The class is loaded by name at runtime; if it is absent, the ClassNotFoundException is
        // printed and no navigation happens.
        try {
            Class<?> mainActivity = Class.forName("com.dorteren.sport.main.MainActivity");
            // Activities above the main one are finished first, so starting it brings the stack
            // back to it.
            ActivityStackManager.getInstance().finishActivitiesAbove(mainActivity, true);
            Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
            if (currentActivity != null) {
                Intent intent = new Intent();
                intent.setClassName(
                        currentActivity.getApplicationContext(),
                        "com.dorteren.sport.main.MainActivity"
                );
                // The explicit intent is started only if the package manager resolves it;
                // otherwise the call just logs.
                if (currentActivity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    currentActivity.startActivity(intent);
                } else {
                    LogUtil.debug("cannot find main activity ");
                }
            }

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * get object work on io thread
     *
     * @param url
     * @param cls
     * @param <T>
     * @return
     */
    public static <T> Single<T> requestGetObject(String url, Class<T> cls) {
        // Builds a new client for each call and blocks on execute, then maps the raw response body
        // into cls with Gson.
        return Single.fromCallable(() -> {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            //log level = basic
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            //add logging interceptor
            httpBuilder.addInterceptor(loggingInterceptor);

            Request request = new Request.Builder()
                    .url(url).build();
            OkHttpClient httpClient = httpBuilder.build();
            Response response = httpClient.newCall(request).execute();

            return new Gson().fromJson(response.body().string(), cls);
        });
    }

    /**
     * get array of an object in json
     *
     * @param url
     * @param name
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> Single<T> requestGetJsonArray(String url, String name, Class<T> clazz) {
        // The body must be a JSON object. The array under name is turned back into a string and
        // parsed into clazz; for example, {"items":[...]} with name "items" parses "[...]". If the
        // key is missing, a JSONException is thrown, which the Single delivers as onError.
        return Single.fromCallable(() -> {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(url).build();

            Response response = client.newCall(request).execute();

            return new Gson().fromJson(String.valueOf(new JSONObject(response.body().string()).getJSONArray(name)), clazz);
        });
    }

    /**
     * get body from json
     *
     * @param url
     * @param <T>
     * @return
     */
    public static <T> Single<T> requestGetBody(String url) {
        return Single.fromCallable(() -> {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            //log level = basic
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            //add logging interceptor
            httpBuilder.addInterceptor(loggingInterceptor);

            Request request = new Request.Builder()
                    .url(url).build();
            OkHttpClient httpClient = httpBuilder.build();
            Response response = httpClient.newCall(request).execute();

            // Returns the "body" member as a Gson JsonElement through an unchecked cast, so T must
            // match JsonElement or the caller gets a ClassCastException where it uses the value.
            return (T) new JsonParser().parse(response.body().string()).getAsJsonObject().get("body");

        });
    }

    /**
     * Sends keys as a JSON array in a POST with BODY-level logging, then extracts the array under
     * name the same way requestGetJsonArray does.
     */
    public static <T, KEY> Single<T> postCrossMarketList(String url, List<KEY> keys, String name, Class<T> cls) {
        return Single.fromCallable(() -> {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            //log level = body
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            //add logging interceptor
            httpBuilder.addInterceptor(loggingInterceptor);

            RequestBody requestBody = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    new Gson().toJson(keys)
            );

            Request request = new Request.Builder()
                    .url(url).post(requestBody).build();
            OkHttpClient httpClient = httpBuilder.build();
            Response response = httpClient.newCall(request).execute();

            T setToark = new Gson().fromJson(String.valueOf(new JSONObject(response.body().string()).getJSONArray(name)), cls);
            Log.d("crossMarket", setToark.toString());
            return setToark;
        });
    }

    /**
     * Codes that match no branch are ignored. GW_510520 shows its fixed toast only when the head's
     * cost differs from BizConstant's cost, and requestApi sets that cost from BizConstant for
     * URLs containing "inGame".
     */
    private static void handleGatewayError(String message, String code, Double cost) {
        if ("GW_510520".equals(code) && cost != BizConstant.INSTANCE.getCost()) {
            Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
            if (currentActivity != null) {
                new ErrorNoticeToast(currentActivity).displayNormal("Oops！ Try again later! \n GW_510520");
            }
        } else if ("GW_801623".equals(code)) {
            Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
            if (currentActivity != null) {
                new ErrorNoticeToast(currentActivity).displayNormal(message);
            }
        } else if ("GW_890209".equals(code) || "GW_890406".equals(code)) {
            // The session is cleared before the toast and the navigation, so the login screen
            // opens with no session.
            CustomManager.INSTANCE.clearSession();
            Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
            if (currentActivity != null) {
                new ErrorNoticeToast(currentActivity).displayError(message);
            }
            gotoLoginActivity();
        } else if ("GW_890206".equals(code) || "GW_801716".equals(code)) {
            showReloginDialog(message);
        } else if ("GW_890401".equals(code)) {
            // This code clears the session silently, with no UI.
            CustomManager.INSTANCE.clearSession();
        }
    }

    /**
     * Runs when subscribed. It checks connectivity using the current activity, adds customerId to
     * the caller's own map, which it changes, and then posts. A null model leads to
     * C66UnknownException, and a failing head leads to C66BizException.
     */
    public static <T> Single<T> requestApi(String url, Map<String, Object> params, Class<T> cls) {
        return Single.fromCallable(() -> {
            if (!ivi.net.base.netlibrary.tools.NetWorkUtils.isNetworkConnected(ActivityStackManager.getInstance().currentActivity())) {
                throw new C66BizException(
                        ExceptionConstants.Companion.getNoNetworkError()
                );
            }

            if (BizConstant.INSTANCE.getCustomerId() != null && !BizConstant.INSTANCE.getCustomerId().isEmpty()) {
                params.put("customerId", BizConstant.INSTANCE.getCustomerId());
            }

            ResponseModel<T> model = ivi.net.base.netlibrary.request.Request.withAppContext().postForResultDefault(url, params, cls);
            if (model != null) {
                if (model.getBody() == null && model.getHead() == null) {
                    // When both head and body are missing, the result is a new instance made with
                    // no arguments from the first constructor that getConstructors reports. A
                    // reflection failure surfaces as onError.
                    return (T) cls.getConstructors()[0].newInstance();
                }

                // Front-API responses carry resultCode and resultDesc instead of a head, so a head
                // is built from them. resultCode is used first, then the top-level errCode, and
                // the message is chosen the same way. For example, resultCode "0000" gives head
                // errCode "0000", which passes. If both codes are empty, the head's code is empty,
                // which also passes.
                if (url.contains(HttpApi.frontApiPrefix)) {
                    // 处理front接口的返回
                    String errCode = model.getResultCode();
                    String message = model.getResultDesc();
                    ResponseModel.Head localHead = new ResponseModel.Head();
                    if (!TextUtils.isEmpty(errCode)) {
                        localHead.setErrCode(errCode + "");
                    } else {
                        if (!TextUtils.isEmpty(model.getErrCode())) {
                            localHead.setErrCode(model.getErrCode());
                        }
                    }

                    if (!TextUtils.isEmpty(message)) {
                        localHead.setErrMsg(message + "");
                    } else {
                        if (!TextUtils.isEmpty(model.getErrMsg())) {
                            localHead.setErrMsg(model.getErrMsg());
                        }
                    }
                    model.setHead(localHead);
                }

                // The cost is stamped from BizConstant before the check so that handleGatewayError
                // can compare against it.
                if (model.getHead() != null
                        && "GW_510520".equals(model.getHead().getErrCode())
                        && url.contains("inGame")) {
                    model.getHead().setCost(BizConstant.INSTANCE.getCost());
                }

                // The check passes when there is no head or the head succeeds. The body is
                // returned, or a new instance if the body is null. A failing head falls through to
                // the exception below.
                if (model.getHead() == null || checkResponseHead(model.getHead())) {
                    if (model.getBody() != null) {
                        if (model.getBody() != null) {
                            if (model.getHead() != null) {
                                // On success, the top-level errCode GW_801623 blanks the head
                                // message.
                                if ("GW_801623".equals(model.getErrCode())) {
                                    model.getHead().setErrMsg("");
                                }
                            }
                        }
                        return (T) model.getBody();
                    } else {
                        return (T) cls.getConstructors()[0].newInstance();
                    }
                }
            }
            if (model != null && model.getHead() != null) {
                if (model.getHead().equals("GW_510520") && url.contains("inGame")) {
                    model.getHead().setCost(BizConstant.INSTANCE.getCost());
                }
                // The exception carries the failing head. checkResponseHead has already posted the
                // UI error, so the subscriber gets this onError in addition to the toast or
                // dialog.
                throw new C66BizException(model.getHead());
            }
            throw new C66UnknownException("Net error！Please try again later!");
        });
    }

    /**
     * Follows the same flow as requestApi but skips the front-API head building, so a response
     * that has only resultCode and no head is judged by its head alone.
     */
    public static <T> Single<T> requestApiSimple(String url, Map<String, Object> params, Class<T> cls) {
        return Single.fromCallable(() -> {
            if (!ivi.net.base.netlibrary.tools.NetWorkUtils.isNetworkConnected(ActivityStackManager.getInstance().currentActivity())) {
                throw new C66BizException(
                        ExceptionConstants.Companion.getNoNetworkError()
                );
            }

            if (BizConstant.INSTANCE.getCustomerId() != null && !BizConstant.INSTANCE.getCustomerId().isEmpty()) {
                params.put("customerId", BizConstant.INSTANCE.getCustomerId());
            }

            ResponseModel<T> model = ivi.net.base.netlibrary.request.Request.withAppContext().postForResultDefault(url, params, cls);
            if (model != null) {
                if (model.getBody() == null && model.getHead() == null) {
                    return (T) cls.getConstructors()[0].newInstance();
                }
                if (model.getHead() != null && "GW_510520".equals(model.getHead().getErrCode())
                        && url.contains("inGame")) {
                    model.getHead().setCost(BizConstant.INSTANCE.getCost());
                }
                if (model.getHead() == null || checkResponseHead(model.getHead())) {
                    if (model.getBody() != null) {
                        if (model.getBody() != null) {
                            if (model.getHead() != null) {
                                if ("GW_801623".equals(model.getErrCode())) {
                                    model.getHead().setErrMsg("");
                                }
                            }
                        }
                        return (T) model.getBody();
                    } else {
                        return (T) cls.getConstructors()[0].newInstance();
                    }
                }
            }
            if (model != null && model.getHead() != null) {
                if (model.getHead().equals("GW_510520") && url.contains("inGame")) {
                    model.getHead().setCost(BizConstant.INSTANCE.getCost());
                }
                throw new C66BizException(model.getHead());
            }
            throw new C66UnknownException("Net error！Please try again later!");
        });
    }

    /**
     * Skips null values and values whose toString is empty. For example, "" is skipped, while 0 is
     * added because "0" is not empty. Returns the same map so calls can be chained.
     */
    public static HashMap<String, Object> putIfNotEmpty(HashMap<String, Object> params, String key, Object value) {
        if (value != null && !StringUtils.isEmpty(value.toString())) {
            params.put(key, value);
        }
        return params;
    }

    /**
     * Returns early if a dialog is already tracked and alive, if there is no current activity, or
     * if the current activity's local class name contains "Splash".
     */
    public static void showReloginDialog(String message) {
        if (currentDialog != null && currentDialog.get() != null) {
            return;
        }


        Activity current = ActivityStackManager.getInstance().currentActivity();
        if (current == null) {
            return;
        }
        String topActivity = current.getLocalClassName();
        if (topActivity.contains("Splash")) {
            return;
        }

        Log.d("Lampard", "ActivityStackManager.getInstance().currentActivity() " + topActivity);

        ConfirmDialog confirmDialog = (ConfirmDialog) new ConfirmDialog(ActivityStackManager.getInstance()
                .currentActivity())
                .setTitle(R.string.alert)
                .setMessage(message)
                .setConfirmText(R.string.relogin)
                .setOnConfirm(it -> {
                    // On confirm, the user goes to the login screen and the tracking reference is
                    // reset, so a later failure can show the dialog again.
                    gotoLoginActivity();
                    if (currentDialog != null) {
                        currentDialog.clear();
                        currentDialog = null;
                    }
                    return null;
                })
                .setCancelable(true)
                .setCanceledOnTouchOutside(false);
        // The dialog is recorded before show, so a second failure that arrives meanwhile is
        // blocked.
        currentDialog = new WeakReference<>(confirmDialog);
        confirmDialog.show();
        // The session is cleared as soon as the dialog is shown, whether the user confirms or
        // cancels.
        CustomManager.INSTANCE.clearSession();
    }

    private static void gotoLoginActivity() {
        // Uses an explicit intent, resolved by class name in the application context. It starts
        // only if the package manager resolves it; otherwise it only logs.
        Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
        if (currentActivity != null) {
            Intent intent = new Intent();
            intent.setClassName(
                    currentActivity.getApplicationContext(),
                    "com.dorteren.sport.main.user.view.loginandregister.LoginOrJoinActivity"
            );
            if (currentActivity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                currentActivity.startActivity(intent);
            } else {
                LogUtil.debug("cannot find login activity ");
            }
        }
    }

    public void scheduleTimer() {
        new Timer();
        new TimerTask() {
            @Override
            public void run() {
            }
        };
    }
}
