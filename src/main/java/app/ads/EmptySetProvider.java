package app.ads;

import ads_mobile_sdk.Provider;
import java.util.Collections;

/** The empty factory: a provider of an empty set, shared as the single INSTANCE. */
public final class EmptySetProvider implements Provider {
    public static final EmptySetProvider INSTANCE = new EmptySetProvider();

    private EmptySetProvider() {
    }

    @Override
    public Object get() {
        return Collections.emptySet();
    }
}
