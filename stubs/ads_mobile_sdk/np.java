package ads_mobile_sdk;

import java.util.Arrays;

/** Stand-in for the Mobile Ads SDK's ad-load configuration provider: the values of its six inputs. */
public final class np implements Provider {
    private final Provider[] a;

    public np(Provider clock, Provider format, Provider request, Provider shared, Provider flag, Provider settings) {
        this.a = new Provider[] {clock, format, request, shared, flag, settings};
    }

    @Override
    public Object get() {
        Object[] values = new Object[a.length];
        for (int i = 0; i < a.length; i++) {
            values[i] = a[i].get();
        }
        return Arrays.asList(values);
    }
}
