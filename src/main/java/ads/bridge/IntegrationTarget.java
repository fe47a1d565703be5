package ads.bridge;

import java.util.ArrayList;
import java.util.HashMap;

/** An SDK the integration hooks into: its key, whether it is disabled, its hooks and named components. */
public final class IntegrationTarget {
    public final String key;
    public boolean disabled;
    public final ArrayList<Hook> hooks = new ArrayList<>();
    public final HashMap<String, AdComponent> components = new HashMap<>();

    public IntegrationTarget(String key) {
        this.key = key;
    }
}
