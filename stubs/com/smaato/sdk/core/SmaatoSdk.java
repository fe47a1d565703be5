package com.smaato.sdk.core;

/** Stand-in for Smaato's SDK entry: holds the publisher id it was initialised with. */
public final class SmaatoSdk {
    public static volatile String publisherId;

    public static String getPublisherId() {
        return publisherId;
    }
}
