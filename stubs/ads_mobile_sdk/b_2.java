package ads_mobile_sdk;

/** Stand-in for a merged Mobile Ads SDK provider: for its kind it hands on the value of its dependency. */
public final class b_2 implements Provider {
    private final Provider a;
    private final int b;

    public b_2(Provider dependency, int kind) {
        this.a = dependency;
        this.b = kind;
    }

    @Override
    public Object get() {
        return a.get();
    }
}
