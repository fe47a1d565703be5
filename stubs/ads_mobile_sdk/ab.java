package ads_mobile_sdk;

import java.util.Map;

/** Stand-in for the Mobile Ads SDK's InitializationStatus implementation: adapter name to status. */
public final class ab implements x3.c_2 {
    public final Map<String, AdapterStatus> b;

    public ab(Map<String, AdapterStatus> statuses) {
        this.b = statuses;
    }
}
