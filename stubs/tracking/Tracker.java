package tracking;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the SDK's activity tracker: tracks activities not yet tracked while enabled; keeps its records. */
public class Tracker {
    public boolean enabled = true;
    public final List<String> records = new ArrayList<>();

    public static boolean shouldTrack(Tracker tracker, Activity activity, List<?> tracked) {
        return tracker.enabled && !tracked.contains(activity);
    }

    public static void record(Tracker tracker, String name, boolean focused, boolean closed, List<Activity> activities) {
        for (Activity activity : activities) {
            tracker.records.add(name + ":" + activity.getClass().getSimpleName() + ":" + focused + ":" + closed);
        }
    }
}
