package androidx.lifecycle;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for AndroidX lifecycle's SavedStateHandle (shrunk name): its values. */
public class m0_2 {
    public final Map<String, String> values = new LinkedHashMap<>();

    /** The values as a bundle to save. */
    public static Bundle a(m0_2 handle) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : handle.values.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }
}
