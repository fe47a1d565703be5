package tracking;

import android.app.Activity;
import java.util.List;

/** Stand-in for the task run on a tracked activity (a its holder, whose first is the tracked-activity list): marks it tracked. */
public class ActivityTask implements Runnable {
    public final Object a;
    public final String name;
    public final Activity activity;

    public ActivityTask(Object a, String name, Activity activity) {
        this.a = a;
        this.name = name;
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        List<Object> tracked = (List<Object>) ((app.holder.ComponentHolder) a).first;
        if (!tracked.contains(activity)) {
            tracked.add(activity);
        }
    }
}
