package com.google.android.gms.tasks;

/**
 * Stand-in for the Google Play services task listener (Play services are not served).
 */
public interface OnCompleteListener<TResult> {

    void onComplete(Task<TResult> task);
}
