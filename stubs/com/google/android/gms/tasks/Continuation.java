package com.google.android.gms.tasks;

/** Stand-in for Play services' Continuation: maps a finished task to a value. */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
