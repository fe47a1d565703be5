package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for AndroidX lifecycle's ViewModelStore (shrunk name): view models by key. */
public class y0_2 {
    public final Map<String, Object> map = new HashMap<>();
}
