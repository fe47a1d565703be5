/*
 * Script handler that wraps the WebViewApp passed as its first argument in a new
 * WebViewAppWrapper. Any other type fails the cast.
 */
package ads.bridge;

import com.unity3d.services.core.webview.WebViewApp;

import java.util.ArrayList;

import ads.bridge.ScriptContext;

public final class WebViewAppFunction implements ScriptHandler {

    @Override
    public final Object invoke(ArrayList list, ScriptContext context) {
        Object instance = list.get(0);
        return new WebViewAppWrapper((WebViewApp) instance);
    }
}
