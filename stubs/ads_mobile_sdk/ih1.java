package ads_mobile_sdk;

/** Stand-in for one part of the SDK's trace context. */
public class ih1 {
}
