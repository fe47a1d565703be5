package ads.bridge;

import android.view.View;

/** Hears when an ad's view is attached. */
public interface ViewObserver {
    void onViewAttached(View view);
}
