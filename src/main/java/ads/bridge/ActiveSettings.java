package ads.bridge;

/** The settings of the global integration. */
public final class ActiveSettings {
    public static volatile IntegrationSettings current;
}
