package collect;

import java.util.LinkedHashMap;

/** Stand-in for Guava's RegularImmutableMap: built from alternating keys and values; a duplicate key is recorded on the builder. */
public class ArrayMap extends LinkedHashMap<Object, Object> {
    public static ArrayMap create(int size, Object[] keysAndValues, Object builder) {
        ArrayMap map = new ArrayMap();
        for (int i = 0; i < size; i++) {
            Object key = keysAndValues[2 * i];
            Object value = keysAndValues[2 * i + 1];
            if (map.containsKey(key)) {
                DuplicateEntry duplicate = new DuplicateEntry(key, map.get(key), value);
                if (builder == null) {
                    throw duplicate.toException();
                }
                ((app.slots.SlotBuffer) builder).setOwner(duplicate);
                return map;
            }
            map.put(key, value);
        }
        return map;
    }
}
