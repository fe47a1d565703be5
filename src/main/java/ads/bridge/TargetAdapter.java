package ads.bridge;

import java.util.ArrayList;

/** Gives a session the hooks and components of its target. */
public final class TargetAdapter {
    public final Object target;

    public TargetAdapter(IntegrationTarget target) {
        this.target = target;
    }

    public ArrayList getHooks() {
        return new ArrayList(((IntegrationTarget) target).hooks);
    }

    public AdComponent findComponent(String name) {
        return ((IntegrationTarget) target).components.get(name);
    }
}
