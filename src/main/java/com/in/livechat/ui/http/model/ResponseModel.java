package com.in.livechat.ui.http.model;

/**
 * 接口返回包装：head 为状态，data 为数据
 */
public class ResponseModel<T> {
    private Head head;
    private T data;

    public Head getHead() {
        return head;
    }

    public T getData() {
        return data;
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
