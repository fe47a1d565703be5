/*
 * Tracks whether SDK init has finished and which listeners still wait for it. An init failure is
 * handed to TaskExecutor for delivery to a listener set.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.HashSet;
import java.util.Set;

/** The SDK's init state and the listeners waiting for init to end. */
public final class AdQualityController {
    public static final String TAG = "AdQualityController";
    /**
     * Being a HashSet, a listener added twice is held, and later told, only once.
     */
    public final HashSet<ISAdQualityInitListener> initListener = new HashSet<>();
    public boolean initialized;

    /**
     * Wraps the listeners, error and message in an InitFailureNotifier and passes it to
     * TaskExecutor.execute.
     */
    public static void dispatchInitFailed(Set listeners, ISAdQualityInitError error, String message) {
        TaskExecutor.execute(new InitFailureNotifier(listeners, error, message));
    }
}
