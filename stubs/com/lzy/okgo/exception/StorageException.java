package com.lzy.okgo.exception;

/**
 * Stand-in for OkGo's StorageException (com.lzy.okgo): a download could not be written.
 */
public class StorageException extends Exception {

    public StorageException(String message) {
        super(message);
    }
}
