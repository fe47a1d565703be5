package com.ironsource.adqualitysdk.sdk;

/** Stand-in for the ad-quality SDK's hidden-string helper: hands back its first argument as it is (decodes nothing). */
public final class StringFog {
    public static String decrypt(String value, String key) {
        return value;
    }
}
