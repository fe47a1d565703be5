package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import java.util.concurrent.CountDownLatch;

/** Stand-in for Crashlytics' Utils: a releases the waiter once the awaited task finishes. */
public class Utils {
    public static Object a(CountDownLatch latch, Task task) {
        latch.countDown();
        return null;
    }
}
