package ads_mobile_sdk;

/** Stand-in for the SDK's error codes. */
public enum ae1 {
    INTERNAL_ERROR
}
