/*
 * Task that stores a new AdInfo on the placement found under a key, marks that placement UPDATED,
 * and tells the store's listeners through PlacementStore.notifyUpdated.
 */
package ads.bridge;

import placement.PlacementStore;

public final class CacheUpdateTask extends SdkTask {
    public final String key;
    public final PlacementStore store;
    public final AdInfo value;

    public CacheUpdateTask(PlacementStore store, String key, AdInfo value) {
        this.store = store;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void execute() {
        Placement placement = this.store.findPlacement(this.key);
        // An unknown key is ignored, with no state change and no notification.
        if (placement != null) {
            placement.adInfo = this.value;
            placement.setState(PlacementState.UPDATED);
            PlacementStore.notifyUpdated(this.store, placement);
        }
    }
}
