/*
 * Holds one SdkSettings instance, created when the class loads and shared by every caller of
 * getSettings.
 */
package ads.bridge;

/** The SDK's process-wide state. */
public final class SdkCore {
    private static final SdkSettings settings = new SdkSettings();

    public static SdkSettings getSettings() {
        return settings;
    }
}
