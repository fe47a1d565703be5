/*
 * Receives an ad session event's errors and requests to close and disable it.
 */
package ads.bridge;

public interface AdSessionListener {
    void onError(AdEvent event, String message);

    void closeAndDisable(AdEvent event);
}
