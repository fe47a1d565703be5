/*
 * Thin wrappers over android.util.Log at debug, info, warn and error levels.
 */
package ads.bridge;

import android.util.Log;

/** The SDK's log. */
public final class Logger {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * Logs "scope: message" under tag, with error's stack trace when error is non-null.
     */
    public static void error(String tag, String scope, String message, Throwable error, Object extra, boolean report) {
        Log.e(tag, scope + ": " + message, error);
    }
}
