/*
 * An IOException subtype, so it travels through the same throws clauses and catch blocks as other
 * I/O failures.
 */
package com.in.speed.domain.exception;

import java.io.IOException;

/**
 * A check request that can't go on, e.g. a redirect back to the same address.
 */
public class HttpException extends IOException {

    public HttpException(String message) {
        super(message);
    }
}
