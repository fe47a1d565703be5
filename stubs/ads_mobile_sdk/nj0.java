package ads_mobile_sdk;

/** Stand-in for the Mobile Ads SDK's DoubleCheck: asks its provider once and keeps the value. */
public final class nj0 implements Provider {
    private final Provider a;
    private Object b;
    private boolean c;

    public nj0(Provider provider) {
        this.a = provider;
    }

    @Override
    public synchronized Object get() {
        if (!c) {
            b = a.get();
            c = true;
        }
        return b;
    }
}
