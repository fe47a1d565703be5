package ads.bridge;

/** A request to load one integration: its manager, the store that tracks loads and the name the callback hears. */
public final class AdLoadRequest {
    public final IntegrationManager manager;
    public final AdLoadStore store;
    public final String callbackName;

    public AdLoadRequest(IntegrationManager manager, AdLoadStore store, String callbackName) {
        this.manager = manager;
        this.store = store;
        this.callbackName = callbackName;
    }
}
