/*
 * A plain holder for a decoded response: fields are read through getters, and only the head and
 * its parts have setters. There are two error pairs, the top-level errCode and errMsg and the
 * head's own, so callers read the pair their endpoint fills.
 */
package ivi.net.base.netlibrary.model;

import java.io.Serializable;

/**
 * Response envelope: gateway endpoints answer with a head (errCode, errMsg, cost) and a body; front
 * endpoints answer with resultCode and resultDesc beside the body.
 */
public class ResponseModel<T> implements Serializable {

    private Head head;
    /**
     * T has no Serializable bound, so serializing the envelope needs a body that is itself
     * Serializable.
     */
    private T body;
    private String resultCode;
    private String resultDesc;
    private String errCode;
    private String errMsg;

    public Head getHead() {
        return head;
    }

    public void setHead(Head head) {
        this.head = head;
    }

    public T getBody() {
        return body;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /**
     * Serializable, since NetLibrary.sendHead puts it into a broadcast intent.
     */
    public static class Head implements Serializable {
        private String errCode;
        private String errMsg;
        /**
         * cost is a primitive double, so it reads 0 rather than null when nothing sets it.
         */
        private double cost;

        public String getErrCode() {
            return errCode;
        }

        public void setErrCode(String errCode) {
            this.errCode = errCode;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public double getCost() {
            return cost;
        }

        public void setCost(double cost) {
            this.cost = cost;
        }
    }
}
