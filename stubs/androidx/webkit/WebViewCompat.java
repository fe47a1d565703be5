package androidx.webkit;

import android.webkit.WebView;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** Stand-in for AndroidX WebKit's WebViewCompat: keeps the web message listeners of each WebView by object name. */
public final class WebViewCompat {
    public static final Map<WebView, Map<String, Object>> LISTENERS = new WeakHashMap<>();

    public static void addWebMessageListener(WebView webView, String name, Set<String> origins, Object listener) {
        LISTENERS.computeIfAbsent(webView, w -> new HashMap<>()).put(name, listener);
    }

    public static void removeWebMessageListener(WebView webView, String name) {
        Map<String, Object> map = LISTENERS.get(webView);
        if (map != null) {
            map.remove(name);
        }
    }
}
