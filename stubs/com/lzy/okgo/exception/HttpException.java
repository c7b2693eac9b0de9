package com.lzy.okgo.exception;

/**
 * Stand-in for OkGo's HttpException (com.lzy.okgo): the server answered with an error status.
 */
public class HttpException extends RuntimeException {

    public HttpException(String message) {
        super(message);
    }
}
