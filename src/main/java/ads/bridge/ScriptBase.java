/*
 * Gives script bridges a base of empty ad-event hooks for subclasses to override; each hook takes
 * the event's JSON data and the related web view or view. It also holds static helpers that
 * scripts use to read arguments, compare and test strings, run regular expressions, build strings
 * from StringFog parts, log errors through Logger and unzip gzip data. The helpers share no state,
 * and each instance keeps only its kind.
 */
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;

/** Base of the script bridges: ad event hooks (empty unless overridden) and the helpers scripts share. */
public class ScriptBase {
    /**
     * The kind given at construction; this class itself does not read it.
     */
    public final int kind;

    public ScriptBase(int kind) {
        this.kind = kind;
    }

    /**
     * Each hook does nothing here, so a subclass overrides only the events it handles.
     */
    public void onAdLoaded(JSONObject data, WebView webView, ScriptCallback callback, View view) {
    }

    public void onAdShown(JSONObject data, WebView webView, View view) {
    }

    public void onAdFailed(JSONObject data, WebView webView, ScriptArrayCallback callback, View view) {
    }

    public void onAdClicked(JSONObject data, WebView webView, ScriptCallback callback, View view) {
    }

    public void onAdRequested(JSONObject data, WebView webView, ScriptCallback callback, Object view) {
    }

    public void onAdClosed(JSONObject data, WebView webView, View view) {
    }

    public void onAdReady(JSONObject data, View view, ScriptArrayCallback callback, Object target) {
    }

    public void onAdImpression(JSONObject data, View view, ScriptCallback callback, Object target) {
    }

    public void onAdExpired(JSONObject data, WebView webView, View view) {
    }

    public void onAdCompleted(JSONObject data, WebView webView, View view) {
    }

    public void onAdRewarded(JSONObject data, WebView webView, View view) {
    }

    /** The script argument at {@code index} as {@code type}; null past the end. */
    public static <T> T getArgument(List args, int index, Class<T> type) {
        // Example: with two arguments, index 2 gives null. A negative index throws from List.get,
        // and an element of another type throws ClassCastException from cast.
        return index < args.size() ? type.cast(args.get(index)) : null;
    }

    public static int compareValues(String first, String second) {
        if (first == null || second == null) {
            // Nulls order first: two nulls give 0, (null, "a") gives -1 and ("a", null) gives 1.
            return first == second ? 0 : first == null ? -1 : 1;
        }
        // Otherwise this is String.compareTo, so ("b", "a") gives a positive number.
        return first.compareTo(second);
    }

    public static boolean isNonEmptyString(String text) {
        return text != null && !text.isEmpty();
    }

    /** The first match of {@code pattern} in {@code text}, or null. */
    public static String matchPattern(String text, String pattern, boolean ignoreCase) {
        if (text == null || pattern == null) {
            return null;
        }
        // The pattern is compiled on every call, and an invalid one throws PatternSyntaxException.
        // find looks for a match anywhere in the text, not across the whole text.
        Matcher matcher = Pattern.compile(pattern, ignoreCase ? Pattern.CASE_INSENSITIVE : 0).matcher(text);
        return matcher.find() ? matcher.group() : null;
    }

    public static ArrayList collectPatternMatches(String text, String pattern, boolean ignoreCase) {
        ArrayList matches = new ArrayList();
        // Null text or a null pattern yields an empty list, never null. Example: "\\d+" over
        // "a12b3" collects ["12", "3"].
        if (text != null && pattern != null) {
            Matcher matcher = Pattern.compile(pattern, ignoreCase ? Pattern.CASE_INSENSITIVE : 0).matcher(text);
            while (matcher.find()) {
                matches.add(matcher.group());
            }
        }
        return matches;
    }

    // Hidden-string helpers: the hidden part (value, key) goes in as StringFog hands it back.
    public static void appendParts(String value, String key, String text, StringBuilder builder) {
        builder.append(StringFog.decrypt(value, key)).append(text);
    }

    public static String buildWith(String value, String key, StringBuilder builder) {
        return builder.append(StringFog.decrypt(value, key)).toString();
    }

    public static String buildWithParts(String value, String key, String text, StringBuilder builder) {
        return builder.append(StringFog.decrypt(value, key)).append(text).toString();
    }

    public static void logError(String tag, String message, Throwable error, boolean report) {
        // Forwards to Logger.error with the tag in both tag positions and null as the fifth
        // argument.
        Logger.error(tag, tag, message, error, null, report);
    }

    public static void reportException(String tag, String message, Throwable error, boolean report, boolean log, boolean send) {
        Logger.error(tag, tag, message, error, null, report);
    }

    public static byte[] gunzip(byte[] data) throws IOException {
        try (GZIPInputStream input = new GZIPInputStream(new ByteArrayInputStream(data))) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Reads 8192-byte chunks until read returns -1. Data that is not gzip makes the stream
            // throw IOException, and try-with-resources closes the stream either way.
            for (int read = input.read(buffer); read > -1; read = input.read(buffer)) {
                output.write(buffer, 0, read);
            }
            return output.toByteArray();
        }
    }
}
