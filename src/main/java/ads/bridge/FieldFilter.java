package ads.bridge;

/** Tells whether a field holds a WebChromeClient. */
public interface FieldFilter {
    boolean isWebChromeClient(FieldHandle field);
}
