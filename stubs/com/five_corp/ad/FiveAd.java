package com.five_corp.ad;

/** Stand-in for Five's SDK entry class. */
public final class FiveAd {
}
