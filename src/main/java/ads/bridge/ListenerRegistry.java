package ads.bridge;

import java.util.ArrayList;

/** The registered listeners (one registry per process). */
public final class ListenerRegistry {
    private static final ListenerRegistry instance = new ListenerRegistry();
    public final ArrayList listeners = new ArrayList();

    public static ListenerRegistry getInstance() {
        return instance;
    }
}
