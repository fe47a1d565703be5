package registry;

import components.InstanceContainer;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase's restricted component container: the instances it may give, by type. */
public class ScopedContainer implements InstanceContainer {
    public final Map<Class<?>, Object> instances = new HashMap<>();

    public ScopedContainer put(Class<?> type, Object instance) {
        instances.put(type, instance);
        return this;
    }

    @Override
    public Object get(Class<?> type) {
        if (!instances.containsKey(type)) {
            throw new IllegalArgumentException("Attempt to request an undeclared dependency " + type);
        }
        return instances.get(type);
    }
}
