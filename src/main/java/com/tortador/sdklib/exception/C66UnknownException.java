/*
 * Checked exception carrying only a description as its message.
 */
package com.tortador.sdklib.exception;

public class C66UnknownException extends Exception{

    public C66UnknownException(String description){
        super(description);
    }

}
