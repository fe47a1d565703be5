/*
 * Task that reports an init failure by passing the stored error and message to each non-null
 * ISAdQualityInitListener in a shared set. It then clears the set.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.Set;

public final class InitFailureNotifier extends SdkTask {
    public final ISAdQualityInitError error;
    public final String message;
    public final Set listeners;

    public InitFailureNotifier(Set listeners, ISAdQualityInitError error, String message) {
        this.listeners = listeners;
        this.error = error;
        this.message = message;
    }

    @Override
    public final void execute() {
        Set<ISAdQualityInitListener> set = this.listeners;
        for (ISAdQualityInitListener listener : set) {
            if (listener != null) {
                listener.adQualitySdkInitFailed(this.error, this.message);
            }
        }
        // Clears the set it was given, not a copy, so the same listeners are not told again
        // through it.
        set.clear();
    }
}
