package ads_mobile_sdk;

import android.content.Context;

/** Stand-in for the SDK's App Set id reader: a its context. */
public class ki {
    public final Context a;
    /** c_3 the clock it reads, b the log it writes failures to. */
    public final Clock c_3 = new Clock();
    public final Log b = new Log();

    public static final class Clock {
        public long elapsedRealtime() {
            return android.os.SystemClock.elapsedRealtime();
        }
    }

    public static final class Log {
        public final java.util.List<String> messages = new java.util.ArrayList<>();

        public void a(String message, Throwable error) {
            messages.add(message + ": " + error);
        }
    }

    public ki(Context a) {
        this.a = a;
    }
}
