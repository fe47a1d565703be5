package ads_mobile_sdk;

/**
 * Stand-in for the Mobile Ads SDK's ad loader of one request: loading serves a rewarded ad for the
 * request's ad unit, or fails with the message a test set in t3.a_2.loadError.
 */
public final class fq2 {
    public final av2 a;
    public final w3.g_2 b;
    public final Object c;
    public final Object d;

    public fq2(av2 format, w3.g_2 request, Object config, Object tasks) {
        this.a = format;
        this.b = request;
        this.c = config;
        this.d = tasks;
    }

    public dp a() {
        String error = t3.a_2.loadError;
        if (error != null) {
            throw new IllegalStateException(error);
        }
        return new dp(new RewardedAdCore(b.a, t3.a_2.reward));
    }
}
