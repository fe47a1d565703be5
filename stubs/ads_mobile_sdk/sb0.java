package ads_mobile_sdk;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for the Mobile Ads SDK's component: the ad-loader service (T2), the object graph (c), and
 * the context and config it was started with.
 */
public final class sb0 {
    public final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    public final Provider T2 = new nj0(() -> new rf1(scope));
    public final AdsGraph c = new AdsGraph(this);
    public volatile Context context;
    public volatile x3.b_2 config;

    public void start(Context context, x3.b_2 config) {
        this.context = context;
        this.config = config;
    }
}
