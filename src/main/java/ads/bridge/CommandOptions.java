package ads.bridge;

/** Settings passed along with a WebView command. */
public interface CommandOptions {
}
