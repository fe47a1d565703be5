package ads_mobile_sdk;

import java.util.Arrays;

/** Stand-in for a Mobile Ads SDK provider of three parts: the list of its three providers' values. */
public final class a3_2 implements Provider {
    private final Provider a, b, c;

    public a3_2(Provider first, Provider second, Provider third) {
        this.a = first;
        this.b = second;
        this.c = third;
    }

    @Override
    public Object get() {
        return Arrays.asList(a.get(), b.get(), c.get());
    }
}
