package ads.bridge;

import java.util.ArrayList;

/** The view observers of an ad. */
public final class ViewObserverRegistry {
    public static final ViewObserverRegistry DEFAULT = new ViewObserverRegistry();
    public final ArrayList observers = new ArrayList();
}
