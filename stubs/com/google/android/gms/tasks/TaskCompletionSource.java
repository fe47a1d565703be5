package com.google.android.gms.tasks;

/** Stand-in for Play services' TaskCompletionSource: the writer side of one Task. */
public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.trySetResult(result);
    }

    public void setException(Exception e) {
        task.trySetException(e);
    }
}
