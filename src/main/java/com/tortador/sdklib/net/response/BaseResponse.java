/*
 * Wraps a reply in a head that carries the cost, error code and error message, plus a generic body
 * of type T.
 */
package com.tortador.sdklib.net.response;

public class BaseResponse<T> {

    /**
     * HeadBean is an inner class, not a static one, so creating one in code needs an enclosing
     * instance, as in response.new HeadBean().
     */
    public BaseResponse<T>.HeadBean head;
    /**
     * T is erased at run time, so this class alone cannot tell what type body holds.
     */
    public T body;

    public T getBody() {
        return body;
    }

    public BaseResponse<T>.HeadBean getHead() {
        return head;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public void setHead(BaseResponse<T>.HeadBean head) {
        this.head = head;
    }


    public class HeadBean {
        private double cost;
        private String errCode;
        private String errMsg;

        public double getCost() {
            return cost;
        }

        public String getErrCode() {
            return errCode;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public void setCost(double cost) {
            this.cost = cost;
        }

        public void setErrCode(String errCode) {
            this.errCode = errCode;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }
    }
}
