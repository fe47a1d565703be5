package ads_mobile_sdk;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the SDK's logger: keeps what it was given. */
public final class xh3 {
    public static final List<Object> logged = new ArrayList<>();

    public static void a(int level, Throwable error, String message) {
        logged.add(message);
    }

    public static void a(Object result, boolean fatal) {
        logged.add(result);
    }
}
