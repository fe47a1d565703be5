package app.ads;

import ads_mobile_sdk.Provider;
import java.util.ArrayList;

/** A factory of fresh task lists; INSTANCE is its single instance. */
public final class NewListProvider implements Provider {
    public static final NewListProvider INSTANCE = new NewListProvider();

    private NewListProvider() {
    }

    @Override
    public Object get() {
        return new ArrayList<Object>();
    }
}
