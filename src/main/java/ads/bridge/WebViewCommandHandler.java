/*
 * Declares eight command entry points, each taking a JSON command and an Object activity. Two take
 * a WebView and the rest a plain View, and three also take CommandOptions or a CommandCallback.
 */
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/** The untyped side of WebViewCommands: views and activities come in as View / Object. */
public interface WebViewCommandHandler {
    void invokeWithContext(JSONObject command, WebView webView, CommandOptions options, Object activity);

    void invokeOnWebView(JSONObject command, WebView webView, Object activity);

    void invokeWithDelegate(JSONObject command, View view, Object activity);

    void invokeWithFlag(JSONObject command, View view, Object activity);

    /**
     * Same shape as WebViewCommands.runWithCallback, but with a View and an Object activity.
     */
    void invokeWithCallback(JSONObject command, View view, CommandCallback callback, Object activity);

    void invokeOnView(JSONObject command, View view, Object activity);

    void invokeWithSettings(JSONObject command, View view, CommandOptions options, Object activity);

    void invokeWithOptions(JSONObject command, View view, Object activity);
}
