package a;

import android.util.Log;

/** Stand-in for the event-transport library's logging helper: prefixed tags, debug and error lines. */
public final class a_2 {
    public static String c0(String tag) {
        String full = "TRuntime." + tag;
        return full.length() > 23 ? full.substring(0, 23) : full;
    }

    public static void P(String tag, String format, Object arg) {
        Log.d(c0(tag), String.format(format, arg));
    }

    public static void T(String tag, String message, Throwable error) {
        Log.e(c0(tag), message, error);
    }
}
