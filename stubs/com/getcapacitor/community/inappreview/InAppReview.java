package com.getcapacitor.community.inappreview;

import com.getcapacitor.PluginCall;
import com.google.android.gms.tasks.Task;

/** Stand-in for the in-app review plugin's result handlers: each answers the stored call. */
public class InAppReview {
    /** The review-flow request completed. */
    public static void a(PluginCall call, Task task) {
        if (task.isSuccessful()) {
            call.resolve();
        } else {
            Exception e = task.getException();
            call.reject("Review request failed: " + (e == null ? "canceled" : e.getMessage()), e);
        }
    }

    /** The review flow was shown. */
    public static void b(PluginCall call, Void result) {
        call.resolve();
    }

    /** Showing the review flow failed. */
    public static void c(PluginCall call, Exception e) {
        call.reject("Review launch failed: " + e.getMessage(), e);
    }

    /** Requesting the review flow failed. */
    public static void d(PluginCall call, Exception e) {
        call.reject("Review request failed: " + e.getMessage(), e);
    }
}
