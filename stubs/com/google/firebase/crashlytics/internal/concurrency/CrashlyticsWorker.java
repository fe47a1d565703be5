package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** Stand-in for Crashlytics' worker chain steps: d runs a queued runnable, e continues a successful task. */
public class CrashlyticsWorker {
    /**
     * Runs on the caller's thread here; Crashlytics' worker runs queued work on its background
     * executor.
     */
    public static Task d(Runnable runnable, Task previous) {
        runnable.run();
        Task next = new Task();
        next.trySetResult(null);
        return next;
    }

    public static Task e(SuccessContinuation continuation, Task previous) {
        Task next = new Task();
        if (previous.isCanceled()) {
            next.trySetCanceled();
            return next;
        }
        if (!previous.isSuccessful()) {
            next.trySetException(previous.getException());
            return next;
        }
        try {
            return continuation.then(previous.getResult());
        } catch (Exception e) {
            next.trySetException(e);
            return next;
        }
    }
}
