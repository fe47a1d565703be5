package ads.bridge;

/** Logs an error message under a tag. */
public final class ErrorLogger {
    public static void logError(String tag, String message) {
        Logger.error(tag, tag, message, null, null, false);
    }
}
