package com.google.android.gms.tasks;

/** Stand-in for Play services' SuccessContinuation: maps a task's result to the next task. */
public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
