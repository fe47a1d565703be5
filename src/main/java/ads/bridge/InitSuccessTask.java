/*
 * Ends a successful init: marks the controller initialized, then calls each waiting listener.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.ArrayList;

/** Marks the SDK initialized and tells each waiting listener once. */
public final class InitSuccessTask extends SdkTask {
    public final AdQualityController controller;

    public InitSuccessTask(AdQualityController controller) {
        this.controller = controller;
    }

    @Override
    public void execute() {
        // Set before notifying, so a listener that checks initialized inside its callback sees
        // true.
        controller.initialized = true;
        // Iterates a copy, so listeners added or removed during a callback cause no
        // ConcurrentModificationException; null entries are skipped.
        for (ISAdQualityInitListener listener : new ArrayList<>(controller.initListener)) {
            if (listener != null) {
                listener.adQualitySdkInitSuccess();
            }
        }
        // Cleared after the loop, so each listener is called once; a listener added during the
        // loop is dropped without a call.
        controller.initListener.clear();
    }
}
