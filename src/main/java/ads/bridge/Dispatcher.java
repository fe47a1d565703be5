package ads.bridge;

import android.os.Handler;
import android.os.Looper;

/** Posts work to the main thread. */
public final class Dispatcher {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        mainHandler.post(task);
    }
}
