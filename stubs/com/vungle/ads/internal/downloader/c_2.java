package com.vungle.ads.internal.downloader;

/** Stand-in for the Vungle SDK's download error: a reason code and its cause. */
public class c_2 {
    public final int reason;
    public final Throwable cause;

    public c_2(int reason, Throwable cause) {
        this.reason = reason;
        this.cause = cause;
    }
}
