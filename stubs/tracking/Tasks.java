package tracking;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the SDK's task poster: runs tasks on the main thread. */
public final class Tasks {
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
