package tracking;

import android.app.Activity;

/** Stand-in for the ad-quality SDK's activity listener. */
public interface ActivityListener {
    void onActivityOpened(Activity activity);

    void onActivityFocused(Activity activity);
}
