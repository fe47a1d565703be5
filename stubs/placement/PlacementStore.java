package placement;

import ads.bridge.Placement;

import java.util.ArrayList;
import java.util.HashMap;

/** Stand-in for the SDK's placement store: placements by key, and the placements it reported updated. */
public final class PlacementStore {
    public final HashMap<String, Placement> placements = new HashMap<>();
    public final ArrayList<Placement> updated = new ArrayList<>();

    public synchronized Placement findPlacement(String key) {
        return placements.get(key);
    }

    public static void notifyUpdated(PlacementStore store, Placement placement) {
        synchronized (store) {
            store.updated.add(placement);
        }
    }
}
