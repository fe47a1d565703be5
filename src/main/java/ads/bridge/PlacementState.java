package ads.bridge;

/** States of a placement. */
public enum PlacementState {
    NEW, UPDATED
}
