package ads.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One level of a script scope: its items and its values and types by name (DataHolder chains the levels). */
public final class Scope {
    public final List<Object> primaryItems = new ArrayList<>();
    public final List<Object> secondaryItems = new ArrayList<>();
    public final Map<String, ScopeValue> valuesByName = new HashMap<>();
    public final Map<String, ScopeType> typesByName = new HashMap<>();
}
