package com.lzy.okgo.adapter;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Stand-in for OkGo's Call (com.lzy.okgo): runs the request on the calling thread and converts the
 * answer with the request's converter.
 */
public class Call<T> {

    private final Request<T, ?> request;

    public Call(Request<T, ?> request) {
        this.request = request;
    }

    /**
     * Throws the network or conversion failure, or an HttpException for an error status.
     */
    public Response<T> execute() throws Exception {
        okhttp3.Response raw = request.send();
        try {
            return Response.success(false, request.getConverter().convertResponse(raw), raw);
        } catch (Exception e) {
            throw e;
        } catch (Throwable t) {
            throw new Exception(t);
        }
    }
}
