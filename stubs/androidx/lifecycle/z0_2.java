package androidx.lifecycle;

import java.util.Map;

/** Stand-in for AndroidX's ViewModelStoreOwner: a() its view-model store. */
public interface z0_2 {
    Map<String, Object> a();
}
