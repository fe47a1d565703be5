package w3;

/** Stand-in for the Mobile Ads SDK's RequestConfiguration.MaxAdContentRating setting. */
public enum v_2 {
    MAX_AD_CONTENT_RATING_UNSPECIFIED
}
