package com.google.android.gms.ads;

/** Stand-in for the Google ads banner listener. */
public abstract class AdListener {
}
