package t3;

import android.content.Context;
import android.os.SystemClock;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Mobile Ads SDK's MobileAds entry point. Starting keeps the config in the SDK's
 * component and reports the status of the SDK's adapters (the stand-in has only itself). The static
 * settings let a test stall the start, fail the next loads with a message, or fail the next shows.
 */
public final class a_2 {
    public static volatile boolean initStalls;
    public static volatile String loadError;
    public static volatile String showError;
    /** The reward the served ad unit grants. */
    public static volatile e4.a_2 reward = new e4.a_2(1, "Reward");

    private a_2() {
    }

    public static void a(Context context, x3.b_2 config, x3.OnInitializationCompleteListener listener) {
        long start = SystemClock.elapsedRealtime();
        ads_mobile_sdk.sb0 sdk = (ads_mobile_sdk.sb0) ads_mobile_sdk.ru0.a();
        sdk.start(context, config);
        if (initStalls) {
            return;
        }
        Map<String, ads_mobile_sdk.AdapterStatus> statuses = new LinkedHashMap<>();
        statuses.put(a_2.class.getName(), new ads_mobile_sdk.AdapterStatus("READY",
                "Started in " + (SystemClock.elapsedRealtime() - start) + " ms"));
        listener.onInitializationComplete(new ads_mobile_sdk.ab(statuses));
    }
}
