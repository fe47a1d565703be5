package androidx.lifecycle;

import java.util.LinkedHashMap;

/** Stand-in for AndroidX's saved-state support: f gives the owner's saved-state handles holder, made once. */
public final class n0_2 {
    public static Object f(z0_2 owner) {
        return owner.a().computeIfAbsent("androidx.lifecycle.internal.SavedStateHandlesVM", key -> new LinkedHashMap<String, Object>());
    }
}
