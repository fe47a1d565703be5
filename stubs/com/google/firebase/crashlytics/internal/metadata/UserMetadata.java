package com.google.firebase.crashlytics.internal.metadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Crashlytics' UserMetadata: the session's custom keys and rollouts. */
public class UserMetadata {
    public String sessionId;
    public final Map<String, String> customKeys = new HashMap<>();
    public final List<Object> rollouts = new ArrayList<>();

    /** A new session: its keys and rollouts are written for it. */
    public static void c(UserMetadata metadata, String sessionId, Map keys, List rollouts) {
        metadata.sessionId = sessionId;
        metadata.customKeys.clear();
        metadata.customKeys.putAll(keys);
        metadata.rollouts.clear();
        metadata.rollouts.addAll(rollouts);
    }
}
