package ads_mobile_sdk;

/** Stand-in for a merged Mobile Ads SDK provider of the load tasks: hands on the value of its task source. */
public final class dw implements Provider {
    private final Provider a;
    private final Provider b;
    private final int c;

    public dw(Provider scope, Provider tasks, int kind) {
        this.a = scope;
        this.b = tasks;
        this.c = kind;
    }

    @Override
    public Object get() {
        return b.get();
    }
}
