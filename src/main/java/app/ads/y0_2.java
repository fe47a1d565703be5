package app.ads;

import ads_mobile_sdk.Provider;
import java.util.Collections;

/** The empty factory: a provider of an empty set, shared as the single instance a. */
public final class y0_2 implements Provider {
    public static final y0_2 a = new y0_2();

    private y0_2() {
    }

    @Override
    public Object get() {
        return Collections.emptySet();
    }
}
