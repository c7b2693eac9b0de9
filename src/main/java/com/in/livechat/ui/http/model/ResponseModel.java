/*
 * Generic envelope that Gson fills only when given a concrete ResponseModel<T> type, as
 * ChatRequestCallBack builds one; without that type, body can't be parsed as T.
 */
package com.in.livechat.ui.http.model;

/**
 * 接口返回包装：head 为状态，body 为数据
 */
public class ResponseModel<T> {
    private Head head;
    private T body;

    public Head getHead() {
        return head;
    }

    public T getBody() {
        return body;
    }

    public static class Head {
        private String errCode;
        private String errMsg;

        public String getErrCode() {
            return errCode;
        }

        public String getErrMsg() {
            return errMsg;
        }
    }
}
