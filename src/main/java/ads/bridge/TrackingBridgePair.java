package ads.bridge;

/** The batched and the direct tracking bridge of a tracking script. */
public final class TrackingBridgePair {
    public final TrackingBridge batched;
    public final TrackingBridge direct;

    public TrackingBridgePair(TrackingBridge batched, TrackingBridge direct) {
        this.batched = batched;
        this.direct = direct;
    }
}
