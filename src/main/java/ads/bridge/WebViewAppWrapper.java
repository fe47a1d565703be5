package ads.bridge;

import com.unity3d.services.core.webview.WebViewApp;

/** Hands a Unity web view app to scripts. */
public final class WebViewAppWrapper {
    public final WebViewApp app;

    public WebViewAppWrapper(WebViewApp app) {
        this.app = app;
    }
}
