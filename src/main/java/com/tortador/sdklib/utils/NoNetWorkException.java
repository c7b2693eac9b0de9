/*
 * A checked exception that carries only a message, so callers must catch or declare it.
 */
package com.tortador.sdklib.utils;

/**
 * Raised when a request is made without a network connection; LoadCallBack always toasts it.
 */
public class NoNetWorkException extends Exception {

    public NoNetWorkException(String message) {
        super(message);
    }
}
