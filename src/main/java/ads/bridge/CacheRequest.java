package ads.bridge;

/** A cached value to fetch: its URL, cache key, the URL variants still to try and how often it was loaded. */
public final class CacheRequest {
    public final String url;
    public final String key;
    public boolean hostVariantEnabled = true;
    public boolean suffixVariantEnabled = true;
    public int loads;

    public CacheRequest(String url, String key) {
        this.url = url;
        this.key = key;
    }
}
