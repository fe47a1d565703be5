/*
 * Callback contract that receives the Activity each time it resumes or pauses.
 */
package ads.bridge;

import android.app.Activity;

public interface ActivityLifecycleListener {

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);
}
