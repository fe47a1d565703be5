package ads_mobile_sdk;

/** Stand-in for the SDK's close action source. */
public enum ev {
    CLOSE_BUTTON, BACK_BUTTON, OTHER
}
