package ads.bridge;

/** Work run by the SDK's runners. */
public interface Runner {
    void execute();
}
