package ads.bridge;

/** An ad placement: its key, the ad info it holds and its state. */
public final class Placement {
    public final String key;
    public AdInfo adInfo;
    public PlacementState state = PlacementState.NEW;

    public Placement(String key) {
        this.key = key;
    }

    public void setState(PlacementState state) {
        this.state = state;
    }
}
