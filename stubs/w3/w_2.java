package w3;

/** Stand-in for the Mobile Ads SDK's RequestConfiguration.PublisherPrivacyPersonalizationState setting. */
public enum w_2 {
    DEFAULT
}
