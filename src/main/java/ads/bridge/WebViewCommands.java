/*
 * Declares eight command entry points, each taking a JSON command, the WebView it targets and an
 * Activity; three also take CommandOptions or a CommandCallback.
 */
package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/** Runs the commands a page sends on its WebView. */
public interface WebViewCommands {
    /**
     * Unlike WebViewCommandHandler, every method here takes a WebView, including those whose
     * handler counterparts take a View.
     */
    void runWithContext(JSONObject command, WebView webView, CommandOptions options, Activity activity);

    void runOnWebView(JSONObject command, WebView webView, Activity activity);

    void runWithDelegate(JSONObject command, WebView webView, Activity activity);

    void runWithFlag(JSONObject command, WebView webView, Activity activity);

    void runWithCallback(JSONObject command, WebView webView, CommandCallback callback, Activity activity);

    void runOnView(JSONObject command, WebView webView, Activity activity);

    void runWithSettings(JSONObject command, WebView webView, CommandOptions options, Activity activity);

    void runWithOptions(JSONObject command, WebView webView, Activity activity);
}
