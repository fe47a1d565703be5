/*
 * Adapter that holds one delegate object and an int kind, and implements many unrelated callback
 * and supplier interfaces by casting delegate to whatever type each method needs. The constructors
 * choose the delegate and kind together, so callers must invoke only the methods that match the
 * delegate the instance was built with; a mismatch fails with ClassCastException. Some methods
 * reach into shared collaborators: hover callbacks on a CascadingPopup's handler, an encrypted
 * key-value store held in a ComponentHolder, and a WebViewCommands target for JSON commands.
 * Static helpers provide a lazily created background handler, dotted version parsing, and
 * resolution of a flag set into a map wrapped as kind 11.
 */
package ads.bridge;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.TextView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.Closeable;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;

import actions.DeferredAction;
import app.holder.ComponentHolder;
import closer.CloseSupport;
import closer.ExceptionSuppressor;
import compat.CompatDelegate;
import device.DeviceInfo;
import encoders.JsonEncoderConfig;
import encoders.JsonEncoderContext;
import encoding.BarcodeWriter;
import enums.DeviceTypes;
import factory.ConfiguredInstance;
import formats.FormatNames;
import httpflags.FlagSet;
import httpflags.FlagValue;
import inputcontent.PlatformContentInfo;
import legacy.ValueBundle;
import linear.LinearWriter;
import matrix.BitGrid;
import menus.CascadingPopup;
import menus.MenuEntry;
import menus.MenuModel;
import menus.PresenterCallback;
import menus.ShownMenu;
import omid.SwitchMaps;
import omid.ViewJson;
import org.apache.cordova.SplashScreenPlugin;
import org.json.JSONException;
import org.json.JSONObject;
import provision.InstanceProvider;
import runtime.RuntimeConfig;
import splash.ExitAnimationListener;
import splash.SplashViewProvider;
import supply.ValueSupplier;
import support.Outlines;
import tasks.ViewRunnable;
import textsupport.TextViewHelper;
import tracing.TraceScope;
import widgets.AnimationEndListener;
import widgets.MenuHoverListener;
import widgets.WidgetCallback;

public class ObjectBridge implements BarcodeWriter, InstanceProvider, PresenterCallback, MenuHoverListener,
        WidgetCallback, ExitAnimationListener, ExceptionSuppressor, ScriptFunction, AdSessionListener,
        WebViewCommandHandler, ValueSupplier {

    /**
     * Null until getBackgroundHandler first runs; after that every caller shares this one handler
     * and its thread.
     */
    public static Handler backgroundHandler;

    /**
     * Holding the class lock around both the null check and the creation means concurrent first
     * callers create only one HandlerThread and handler.
     */
    public static Handler getBackgroundHandler() {
        synchronized (ObjectBridge.class) {
            if (backgroundHandler == null) {
                HandlerThread backgroundThread =
                        new HandlerThread(StringFog.decrypt("", ""));
                // The thread has to be started before getLooper, because HandlerThread.getLooper
                // returns null for a thread that is not yet alive.
                backgroundThread.start();
                backgroundHandler = new Handler(backgroundThread.getLooper());
            }
            return backgroundHandler;
        }
    }

    // The wrapped object; its type depends on kind.
    public final Object delegate;

    /**
     * Fixed at construction; get() switches on it, treating 3 specially. The constructors in this
     * class use 0, 1, 2 and 16, while wrap uses 8 and resolveFlags uses 11.
     */
    public final int kind;

    /**
     * Rejects null up front and tags the instance as kind 8, so get() falls through to its default
     * case and returns the instance itself.
     */
    public static ObjectBridge wrap(final Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new ObjectBridge(instance, 8);
    }

    /**
     * Expects a ComponentHolder whose second is a KeyValueStore and whose first is a ValueCipher.
     * Returns null when nothing is stored or when any throwable occurs. A value that is stored but
     * fails to decrypt comes back as "". An empty stored string is returned as is.
     */
    public String getCachedValue(String key) {
        ComponentHolder holder = (ComponentHolder) this.delegate;
        String value = null;
        try {
            value =
                    ((KeyValueStore) holder.second).read(key);
            // Decryption runs only for non-empty stored text, so a stored "" skips the cipher and
            // is returned unchanged.
            if ((null != value) && (false == TextUtils.isEmpty(value))) {
                String decrypted = "";
                try {
                    decrypted = ((ValueCipher) holder.first).decrypt(value);
                } catch (CipherException e) {
                    // A value that cannot be decrypted reads as empty.
                }
                value = decrypted;
            }
        } catch (Throwable t) {
            value = null;
        }
        return value;
    }

    /**
     * Encrypts with the same ValueCipher that getCachedValue uses to decrypt, so a value written
     * here reads back as plain text. Any throwable from encrypting or writing is caught here and
     * never rethrown.
     */
    public void putCachedValue(String id, String value) {
        ComponentHolder holder = (ComponentHolder) this.delegate;
        try {
            String encryptedValue =
                    ((ValueCipher) holder.first).encrypt(value);
            ((KeyValueStore) holder.second).write(id, encryptedValue);
        } catch (Throwable t) {

        }
    }

    @Override
    public void onPanelClosed(MenuModel menu, boolean z) {
        ((CompatDelegate) this.delegate).closeActionMenu(menu);
    }

    /**
     * Drops every pending hover callback, then finds the shown menu whose menu is currItem. Next,
     * 200 ms of uptime later, it schedules a DeferredAction carrying that item, the following
     * shown menu and the callback.
     */
    @Override
    public void postNextItem(MenuModel currItem, MenuEntry callback) {
        CascadingPopup _this = (CascadingPopup) this.delegate;
        Handler handler = _this.hoverHandler;
        // With a null token, removeCallbacksAndMessages clears everything queued on the handler,
        // not only callbacks for this menu.
        handler.removeCallbacksAndMessages(null);
        ArrayList items = _this.showingMenus;
        int n = items.size();
        int idx = 0;
        // Linear search; idx ends at -1 when no shown menu matches, and in that case nothing is
        // scheduled.
        while (true) {
            if (idx < n) {
                if (currItem == ((ShownMenu) items.get(idx)).menu) {
                    break;
                }
                idx++;
            } else {
                idx = -1;
                break;
            }
        }
        if (idx == -1) {
            return;
        }
        int nextIndex = idx + 1;
        // When currItem is the last shown menu there is no next one. For example, with 3 shown
        // menus and a match at index 2, nextIndex is 3, which is not below 3, so nextItem is null.
        ShownMenu nextItem = nextIndex < items.size()
                ? (ShownMenu) items.get(nextIndex) : null;
        long when = SystemClock.uptimeMillis() + 200;
        // The callback is posted with currItem as its token, so cancelPendingCallbacks(currItem,
        // ...) can remove it before it runs. postAtTime measures time against
        // SystemClock.uptimeMillis, which is why when is built from that clock.
        handler.postAtTime(new DeferredAction(this, nextItem, callback, currItem, 3), currItem, when);
    }

    @Override
    public Object unwrapResult(ArrayList result) {
        Interpreter _this = (Interpreter) this.delegate;
        ScriptValue resultInstance = _this.evaluate(result);
        if (resultInstance instanceof ObjectValue) {
            return resultInstance;
        } else if (resultInstance instanceof ListValue) {
            return resultInstance;
        }
        String resultDesc = StringFog.decrypt("", "") + resultInstance;
        // raise(...) is expected to throw
        _this.raise(resultDesc);
        throw null;
    }

    @Override
    public Object get() {
        Object o;
        switch (kind) {
            case 3: {
                RuntimeConfig _this = (RuntimeConfig) ((ObjectBridge) this.delegate).delegate;
                o = new ConfiguredInstance(_this);
                break;
            }

            // This is the default case. It returns the delegate object.
            default: {
                o = delegate;
                break;
            }
        }
        return o;
    }

    @Override
    public boolean openMenu(MenuModel menu) {
        Window.Callback cb =
                ((CompatDelegate) this.delegate)
                        .window.getCallback();
        if (null != cb) {
            cb.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public void onError(AdEvent param1, String param2) {
        AdController _this = (AdController) this.delegate;
        AdViews.release(_this.target);
    }

    @Override
    public void cancelPendingCallbacks(MenuModel menu, MenuItem item) {
        ((CascadingPopup) this.delegate).hoverHandler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void closeAndDisable(AdEvent param1) {
        AdController _this = (AdController) this.delegate;
        AdViews.release(_this.target);
        _this.target.setActive(false);
    }

    @Override
    public void addSuppressedException(
            Closeable presult, Throwable t, Throwable suppressed) {
        if (t == suppressed) {
            return;
        }
        try {
            ((Method)this.delegate).invoke(t, suppressed);
        }
        catch (Throwable e) {
            // If the reflective call fails, the suppressed exception is logged as a warning
            // instead of being attached.
            CloseSupport.logger.log(
                    Level.WARNING,
                    "Suppressing exception thrown when closing " + presult, suppressed);
        }
    }

    @Override
    public void invokeWithContext(JSONObject command, WebView webView, CommandOptions options, Object activity) {
        ((WebViewCommands)this.delegate).runWithContext(command, webView, options, (Activity)activity);
    }

    @Override
    public void invokeOnWebView(JSONObject command, WebView webView, Object activity) {
        ((WebViewCommands)this.delegate).runOnWebView(command, webView, (Activity) activity);
    }

    @Override
    public void invokeWithDelegate(JSONObject command, View view, Object activity) {
        ((WebViewCommands)this.delegate).runWithDelegate(command, (WebView) view, (Activity) activity);
    }

    @Override
    public void invokeWithFlag(JSONObject command, View view, Object activity) {
        ((WebViewCommands)this.delegate).runWithFlag(command, (WebView) view, (Activity) activity);
    }

    @Override
    public void invokeWithCallback(JSONObject command, View view, CommandCallback callback, Object activity) {
        ((WebViewCommands)this.delegate).runWithCallback(command, (WebView) view, callback, (Activity) activity);
    }

    @Override
    public void invokeOnView(JSONObject command, View view, Object activity) {
        ((WebViewCommands)this.delegate).runOnView(command, (WebView) view, (Activity) activity);
    }

    @Override
    public void invokeWithSettings(JSONObject command, View view, CommandOptions options, Object activity) {
        ((WebViewCommands)this.delegate).runWithSettings(command, (WebView) view, options, (Activity) activity);
    }

    @Override
    public void invokeWithOptions(JSONObject command, View view, Object activity) {
        ((WebViewCommands)this.delegate).runWithOptions(command, (WebView) view, (Activity) activity);
    }

    @Override
    public void animateFadeOut(SplashViewProvider splashView) {
        View view = splashView.impl.getView();
        ViewPropertyAnimator vpa = view.animate();
        vpa.alpha(0F);
        vpa.setDuration(((SplashScreenPlugin)this.delegate).f);
        vpa.setStartDelay(0);
        vpa.setInterpolator(new AccelerateInterpolator());
        vpa.setListener(new AnimationEndListener(splashView, 2));
        vpa.start();
    }

    public void confirmOrCancel(String message, boolean confirmed) {
        // Settles the JavaScript dialog result exactly once, calling either confirm or cancel
        // depending on confirmed.
        JsResult jsResult = (JsResult) this.delegate;
        if (confirmed) {
            jsResult.confirm();
            return;
        }
        jsResult.cancel();
    }

    /**
     * General constructor used by wrap and resolveFlags; it lets a caller pair any delegate with
     * any kind without checking that they match.
     */
    public ObjectBridge(Object o, int kind) {
        this.kind = kind;
        this.delegate = o;
    }

    public static int[] parseVersion(String version) {
        // Splits on dots and parses each part as an int. For example, "1.2.30" gives [1, 2, 30],
        // and "1..2" gives [1, 2] because StringTokenizer skips empty tokens.
        try {
            if (version.isEmpty()) {
                throw new IllegalArgumentException(
                        "Version string is empty");
            }

            StringTokenizer strTokenizer = new StringTokenizer(version, ".");

            int[] intArray = new int[strTokenizer.countTokens()];

            for (int i = 0; i < intArray.length; i++) {
                String nextToken = strTokenizer.nextToken();
                intArray[i] = Integer.parseInt(nextToken);
            }

            return intArray;
        } catch (RuntimeException e) {
            throw new IllegalArgumentException(
                    Outlines.concat(
                            "Unable to parse HTTP flags version string: `",
                            version,
                            "`"), e);
        }
    }

    public static ObjectBridge resolveFlags(
            FlagSet flags,
            String httpFlagsVersion,
            boolean allowDefaultValueOnFailure) {
        TraceScope.begin("Cronet ResolvedFlags#resolve");
        ObjectBridge resolved;
        try {

            // Validating the version first makes a malformed version fail before any flag is read.
            parseVersion(httpFlagsVersion);

            Map hashMap = new HashMap();

            Iterator iterator = Collections.unmodifiableMap(flags.entries).entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();

                try {
                    Iterator iterator2 = ((FlagValue)entry.getValue()).values.iterator();
                    if (iterator2.hasNext()) {
                        Object responsible_source = iterator2.next();

                        if (responsible_source != null) {
                            hashMap.put(entry.getKey(), responsible_source);
                        } else if (!allowDefaultValueOnFailure) {
                            throw null;
                        } else {
                            throw null;
                        }
                    }
                } catch (RuntimeException e) {
                    // A failure on any single flag aborts the whole resolution, with the flag name
                    // added to the message.
                    throw new IllegalArgumentException(
                            "Unable to resolve HTTP flag `"
                                    + ((String) entry.getKey())
                                    + "`",
                            e);
                }
            }
            resolved = new ObjectBridge(hashMap, 11);
        } catch (Throwable e) {
            // If closing the trace section also fails, that error is attached as suppressed, so
            // the original exception is still the one thrown.
            try {
                Trace.endSection();
            } catch (Throwable endError) {
                e.addSuppressed(endError);
            }
            throw e;
        }
        Trace.endSection();
        return resolved;
    }

    public void requestFocusOnView() {
        // A view that is neither in edit mode nor a text editor defers to whatever view currently
        // has focus in its window. Otherwise the view requests focus for itself and stays the
        // target.
        View view = (View) delegate;
        if (view != null) {
            View focusView = view;
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                focusView = view.getRootView().findFocus();
            } else {
                view.requestFocus();
            }
            if (focusView == null) {
                // If nothing in the window has focus, the window's content root is used instead.
                focusView = view.getRootView().findViewById(android.R.id.content);
            }
            if (focusView != null && focusView.hasWindowFocus()) {
                // A ViewRunnable of kind 8 is posted only when the chosen view's window has focus;
                // otherwise nothing happens.
                focusView.post(new ViewRunnable(focusView, 8));
            }
        }
    }

    public void hideKeyboard() {
        // Hides the soft keyboard for the delegate view's window; "input_method" is the platform's
        // input method service name. A null delegate does nothing.
        View view = (View) delegate;
        if (null != view) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager)
                            view.getContext().getSystemService("input_method");
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public String serializeToString(Object data) {
        // Builds a new JsonEncoderContext on each call from the config's object encoders, value
        // encoders, fallback encoder and null-handling flag, so calls share no writer state.
        StringWriter output = new StringWriter();
        try {
            JsonEncoderConfig _this = (JsonEncoderConfig) delegate;
            JsonEncoderContext context =
                    new JsonEncoderContext(
                            output,
                            _this.objectEncoders,
                            _this.valueEncoders,
                            _this.fallbackEncoder,
                            _this.ignoreNullValues);
            context.add(data);
            context.close();
            context.writer.flush();
        } catch (IOException iOException) {}
        return output.toString();
    }

    public void removeCachedValue(String id) {
        // Deletes the entry for id inside a block synchronized on the same KeyValueStore instance,
        // which orders it against other code that locks that store. Any throwable is caught here
        // and never rethrown.
        ComponentHolder holder = (ComponentHolder) this.delegate;
        try {
            KeyValueStore preferences =
                    ((KeyValueStore) holder.second);
            synchronized (preferences) {
                preferences.database.delete(KeyValueStore.TABLE,
                        StringFog.decrypt("", ""), new String[] {id});
            }
        } catch (Throwable t) {

        }
    }

    public ObjectBridge(
            Context context, String invokerName, String invokerVersion) {
        // Kind 0 pairs with the ComponentHolder that the cached-value methods expect.
        this.kind = 0;
        delegate = new ComponentHolder(context, invokerName, invokerVersion);
    }

    public ObjectBridge() {
        // Kind 2 pairs with the LinearWriter that encodeUpcA delegates to.
        this.kind = 2;
        delegate = new LinearWriter(0);
    }

    public ObjectBridge(TextView target) {
        this.kind = 1;
        delegate = new TextViewHelper(target);
    }

    public ObjectBridge(Uri contentUri,
                        ClipDescription description,
                        Uri linkUri) {
        this.kind = 16;
        // On API level 25 (N_MR1) and later the platform-backed holder is used. Older releases get
        // a ValueBundle tagged 17 that holds the same three values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            delegate = new PlatformContentInfo(contentUri, description, linkUri);
        } else {
            delegate = new ValueBundle(contentUri, description, linkUri, 17);
        }
    }

    @Override
    public BitGrid encodeUpcA(String contents, int format, EnumMap encodeHints) {
        if (format != 15) {
            throw new IllegalArgumentException(
                    "Can only encode UPC-A, but got ".concat(FormatNames.nameOf(format)));
        }
        return ((LinearWriter)delegate).encodeUpcA(
                "0" + String.valueOf(contents),
                8,
                encodeHints);
    }

    public JSONObject buildOutputDeviceInfo(View rootView) {
        // Starts from an all-zero ViewJson and sets only noOutputDevice.
        JSONObject buildNoOutput = ViewJson.create(0, 0, 0, 0);
        boolean isUnknown = false;

        UiModeManager uiModeManager = DeviceInfo.uiModeManager;
        int type;
        // Mode type 1 (normal) and a missing UiModeManager both give type 2. Mode type 4
        // (television) maps to DeviceTypes.television, and every other mode type also gives 2.
        if (uiModeManager != null && (type = uiModeManager.getCurrentModeType()) != 1) {

            switch (type) {
                case 4: {
                    type = DeviceTypes.television;
                    break;
                }
                default: {
                    type = 2;
                    break;
                }
            }
        } else {
            type = 2;
        }

        // The flag is true only when the switch map entry for type's ordinal is 1; every other
        // mapped value leaves it false.
        switch (SwitchMaps.outputDevice[Outlines.ordinal(type)]) {
            case 1: {
                isUnknown = true;
                break;
            }
        }

        try {
            buildNoOutput.put("noOutputDevice", isUnknown);
        } catch (JSONException e) {
            Log.e(
                    "OMIDLIB",
                    "Error with setting output device status",
                    e);
        }
        return buildNoOutput;
    }
}
