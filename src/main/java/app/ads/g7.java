package app.ads;

import ads_mobile_sdk.Provider;
import java.util.ArrayList;

/** A factory of fresh task lists; t is its single instance. */
public final class g7 implements Provider {
    public static final g7 t = new g7();

    private g7() {
    }

    @Override
    public Object get() {
        return new ArrayList<Object>();
    }
}
