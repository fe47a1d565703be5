package ads_mobile_sdk;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for the Mobile Ads SDK's ad-loader service: its coroutine scope runs load tasks. */
public final class rf1 {
    public final CoroutineScope b_4;

    public rf1(CoroutineScope scope) {
        this.b_4 = scope;
    }

    public void a(gw2 task) {
        task.a();
    }
}
