package com.chartboost.sdk;

/** Stand-in for Chartboost's SDK entry: holds the delegate set on it. */
public final class Chartboost {
    public static volatile Object delegate;

    public static Object getDelegate() {
        return delegate;
    }
}
