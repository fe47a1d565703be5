package ads.bridge;

/** A script function handed to an ad event (called back by the script engine). */
public interface ScriptCallback {
}
