package w3;

/** Stand-in for the Mobile Ads SDK's RequestConfiguration.TagForUnderAgeOfConsent setting. */
public enum y_2 {
    TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED
}
