package ads.bridge;

/** Receives the outcome of a WebView command. */
public interface CommandCallback {
}
