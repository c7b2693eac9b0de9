/*
 * Bridges error reports from web pages to the app through a JavaScript interface. h5ErrorNoticeApp
 * shows the raw text, parses it as JSON into H5JSErrorRsponese, and logs the user out when the
 * error code is 1.
 */
package com.dorteren.sport.utils;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.dorteren.sport.common.model.LogOutEvent;
import com.google.gson.Gson;
import com.hl.ui.dialog.TopToast;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class JsApi {

    private Context context;

    public JsApi(Context context) {    //声明构造方法，需要传一个上下文参数
        this.context = context;
    }

    @JavascriptInterface    //作为JS调用的接口提供h5ErrorNoticeApp方法供JS使用
    public String h5ErrorNoticeApp(Object msg) {  //该方法需要传一个Object参数代表JS端传来的参数。
        String resp = msg.toString();
        // The raw message is shown before any parsing, so even input that cannot be parsed
        // produces a toast.
        new TopToast(context).showError(resp);
        if (resp == null) {
            return "success";
        }
        Gson gson = new Gson();
        // Any exception while parsing or reading fields, such as one caused by a missing message,
        // ends in the empty catch and still returns "success".
        try {
            H5JSErrorRsponese response = gson.fromJson(resp, H5JSErrorRsponese.class);
            if (response == null)
                return "success";
            // Empty messages and messages containing "test" stop here, with no logout and no
            // second toast.
            if (response.getMessage().isEmpty() || response.getMessage().contains("test"))
                return "success";
            // errorCode 1 both broadcasts a LOGOUT event and calls logout directly.
            if (H5JSErrorRsponese.errorCodeOf(response) == 1) {
                LiveEventBus.get("LOGOUT").post(new LogOutEvent());
                EntryUtil.instance.logout();
            }
            new TopToast(context).showError(response.getModule() + "(" + response.getUrl() + "_02)");
        } catch (Exception e) {

        }
        return "success";
    }


    /**
     * Gson fills these private fields by name from the JSON keys errorCode, url, module and
     * message.
     */
    public class H5JSErrorRsponese {
        private int errorCode;
        private String url;
        private String module;
        private String message;


        public static int errorCodeOf(H5JSErrorRsponese h5JSErrorRsponese) {
            return h5JSErrorRsponese.errorCode;
        }

        public String getMessage() {
            return message;
        }

        public String getUrl() {
            return url;
        }

        public String getModule() {
            return module;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }
    }
}
