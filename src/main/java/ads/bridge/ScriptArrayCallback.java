package ads.bridge;

/** A script function taking a list, handed to an ad event. */
public interface ScriptArrayCallback {
}
