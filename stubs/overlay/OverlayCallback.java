package overlay;

import android.os.Bundle;

/** Stand-in for an overlay's callback: shown, dismissed or failed. */
public interface OverlayCallback {
    void onShown(Bundle bundle);

    void onDismissed(Bundle bundle);

    void onError(Bundle bundle);
}
