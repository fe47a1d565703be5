package ads_mobile_sdk;

/** Stand-in for the Mobile Ads SDK's InstanceFactory: a provider of one given instance. */
public final class ob1 implements Provider {
    private final Object b;

    private ob1(Object instance) {
        this.b = instance;
    }

    public static ob1 a(Object instance) {
        return new ob1(instance);
    }

    @Override
    public Object get() {
        return b;
    }
}
