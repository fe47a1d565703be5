package com.facebook.appevents.codeless;

import com.facebook.internal.FetchedAppSettings;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Facebook SDK's CodelessManager: b (on shake) starts a codeless session check when enabled. */
public class CodelessManager {
    public static final List<String> sessionChecks = new ArrayList<>();

    public static void b(FetchedAppSettings settings, String applicationId) {
        if (settings != null && settings.codelessEventsEnabled) {
            sessionChecks.add(applicationId);
        }
    }
}
