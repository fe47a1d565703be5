package ads.bridge;

/** Receives a fetched value, or null. */
public interface ResultCallback {
    void onResult(String result);
}
