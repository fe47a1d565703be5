package androidx.webkit;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for AndroidX WebKit's WebViewFeature: a feature is supported when the WebView provider lists it (SUPPORTED). */
public final class WebViewFeature {
    public static final Set<String> SUPPORTED = new HashSet<>();

    public static boolean a(String feature) {
        return SUPPORTED.contains(feature);
    }
}
