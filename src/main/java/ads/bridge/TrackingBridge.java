/*
 * ScriptBase subclass that turns ad lifecycle callbacks into named events for an EventDispatcher.
 * Each override passes its own fixed event string to trackEvent. trackEvent builds the full name
 * with TextJoiner and dispatches a four-item list of data, web view, callback and view, using the
 * batched flag set at construction. Overrides that take no callback pass null in that slot.
 */
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import text.TextJoiner;

public final class TrackingBridge extends ScriptBase {
    public final boolean batched;
    public final EventDispatcher sender;

    public TrackingBridge(EventDispatcher sender, boolean batched) {
        super(4);
        this.sender = sender;
        this.batched = batched;
    }

    @Override
    public final void onAdLoaded(JSONObject data, WebView webView, ScriptCallback callback, View view) {
        trackEvent(StringFog.decrypt("", ""), data, webView, callback, view);
    }

    @Override
    public final void onAdShown(JSONObject data, WebView webView, View view) {
        trackEvent(StringFog.decrypt("",
                ""), data, webView, null, view);
    }

    @Override
    public final void onAdFailed(JSONObject data, WebView webView, ScriptArrayCallback callback, View view) {
        trackEvent(StringFog.decrypt("", ""), data, webView, callback, view);
    }

    @Override
    public final void onAdClicked(JSONObject data, WebView webView, ScriptCallback callback, View view) {
        trackEvent(StringFog.decrypt("", ""), data, webView, callback, view);
    }

    /**
     * view arrives as Object and is cast to View, so a non-View argument throws
     * ClassCastException. Null passes through.
     */
    @Override
    public final void onAdRequested(JSONObject data, WebView webView, ScriptCallback callback, Object view) {
        trackEvent(StringFog.decrypt("", ""), data, webView, callback, (View) view);
    }

    @Override
    public final void onAdClosed(JSONObject data, WebView webView, View view) {
        trackEvent(StringFog.decrypt("", ""), data, webView, null, view);
    }

    public final void trackEvent(String event, JSONObject data, WebView webView, Object callback, View view) {
        String eventName = TextJoiner.join("", "", event);
        // Arrays.asList keeps nulls and this fixed order, so each position always means the same
        // argument for the dispatcher.
        List args = Arrays.asList(data, webView, callback, view);
        EventDispatcher.dispatch(this.sender, eventName, this.batched, false, args);
    }

    /**
     * view must be a WebView and target a View, or the casts throw. Null passes either cast.
     */
    @Override
    public final void onAdReady(JSONObject data, View view, ScriptArrayCallback callback, Object target) {
        trackEvent(StringFog.decrypt("", ""), data, (WebView) view, callback, (View) target);
    }

    @Override
    public final void onAdImpression(JSONObject data, View view, ScriptCallback callback, Object target) {
        // The same casts as onAdReady apply here: view must be a WebView and target a View.
        trackEvent(StringFog.decrypt("", ""), data, (WebView) view, callback, (View) target);
    }

    @Override
    public final void onAdExpired(JSONObject data, WebView webView, View view) {
        trackEvent(StringFog.decrypt("", ""), data, webView, null, view);
    }

    @Override
    public final void onAdCompleted(JSONObject data, WebView webView, View view) {
        trackEvent(StringFog.decrypt("", ""), data, webView, null, view);
    }

    @Override
    public final void onAdRewarded(JSONObject data, WebView webView, View view) {
        trackEvent(StringFog.decrypt("",
                ""), data, webView, null, view);
    }
}
