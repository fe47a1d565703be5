package okhttp3.internal;

import okhttp3.Call;
import okhttp3.EventListener;

/** Stand-in for OkHttp's Util: a is the body of asFactory, giving the same listener for every call. */
public final class Util {
    public static EventListener a(EventListener listener, Call call) {
        return listener;
    }
}
