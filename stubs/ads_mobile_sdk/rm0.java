package ads_mobile_sdk;

/** Stand-in for the SDK's load outcome. */
public enum rm0 {
    FILL, TIMEOUT, CANCELLED, EXCEPTION, NOT_FOUND, NO_FILL, ERROR
}
