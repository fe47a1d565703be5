package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Fetches cached values over the network into the encrypted store. A request is loaded at most three
 * times (its URL and the two fallback variants); after that its callback gets null.
 */
public final class CacheManager {
    public static final String KEY_PASSWORD = StringFog.decrypt("", "");
    public final ObjectBridge storage;
    public final HttpClient network;

    public CacheManager(ObjectBridge storage, HttpClient network) {
        this.storage = storage;
        this.network = network;
    }

    public void load(CacheRequest request, ResultCallback callback) {
        if (++request.loads > 3) {
            TaskRunner.post(new ResultTask(callback, null));
            return;
        }
        TaskExecutor.executeInBackground(new CachedAdTask(this, request.url, request, request.key, callback));
    }
}
