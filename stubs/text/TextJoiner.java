package text;

/** Stand-in for the SDK's text joiner: a hidden part (value, key; handed back as it is) followed by plain text. */
public final class TextJoiner {
    public static String join(String value, String key, String text) {
        return value + text;
    }
}
