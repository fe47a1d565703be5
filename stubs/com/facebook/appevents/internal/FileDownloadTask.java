package com.facebook.appevents.internal;

import java.io.File;

/** Stand-in for the Facebook SDK's FileDownloadTask: its completion callback. */
public class FileDownloadTask {
    public interface Callback {
        void onComplete(File file);
    }
}
