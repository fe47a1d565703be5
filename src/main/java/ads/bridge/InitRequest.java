package ads.bridge;

/** An init of the SDK under way, for its controller. */
public final class InitRequest {
    public final AdQualityController controller;

    public InitRequest(AdQualityController controller) {
        this.controller = controller;
    }
}
