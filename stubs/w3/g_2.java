package w3;

import android.os.Bundle;
import java.util.Map;
import java.util.Set;

/** Stand-in for the Mobile Ads SDK's AdRequest: the ad unit and the request's targeting values. */
public class g_2 {
    public final String a;
    public final Set<String> b;
    public final String c;
    public final Map<String, String> d;
    public final Bundle e;
    public final Set<String> f;
    public final Set<String> g;
    public final Map<String, Object> h;
    public final String i;

    public g_2(String adUnitId, Set<String> keywords, String contentUrl, Map<String, String> customTargeting,
            Bundle extras, Set<String> categoryExclusions, Set<String> neighboringContentUrls,
            Map<String, Object> networkExtras, String requestAgent) {
        this.a = adUnitId;
        this.b = keywords;
        this.c = contentUrl;
        this.d = customTargeting;
        this.e = extras;
        this.f = categoryExclusions;
        this.g = neighboringContentUrls;
        this.h = networkExtras;
        this.i = requestAgent;
    }
}
