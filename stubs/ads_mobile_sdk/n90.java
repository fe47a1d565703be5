package ads_mobile_sdk;

/** Stand-in for a Mobile Ads SDK provider that hands on its factory's value. */
public final class n90 implements Provider {
    private final Provider a;

    public n90(Provider factory) {
        this.a = factory;
    }

    @Override
    public Object get() {
        return a.get();
    }
}
