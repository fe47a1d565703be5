package ads.bridge;

/** Debug warnings of the integration loader. */
public final class DebugLog {
    public static void warn(String tag, String message, Throwable error, Object extra) {
        Logger.warn(tag, message);
    }
}
