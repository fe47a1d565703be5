package com.google.firebase;

/** Stand-in for Firebase's FirebaseCommonRegistrar: a makes a value safe for a version label. */
public class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
