package com.google.android.gms.tasks;

import android.app.Activity;

/**
 * Stand-in for a Google Play services task (Play services are not served). Every task of the
 * stand-ins is already complete, with a result or an exception.
 */
public class Task<TResult> {

    private final TResult result;
    private final Exception exception;

    public Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public TResult getResult() {
        if (exception != null) {
            // Play services throws RuntimeExecutionException here, not IllegalStateException.
            throw new IllegalStateException(exception);
        }
        return result;
    }

    /** The result, or the task's exception thrown as exceptionType when it is one. */
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        if (exceptionType.isInstance(exception)) {
            throw exceptionType.cast(exception);
        }
        return getResult();
    }

    /** The task is complete: the listener is called at once. */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        // The listener is called synchronously here; Play services posts the call to the main
        // thread.
        listener.onComplete(this);
        return this;
    }
}
