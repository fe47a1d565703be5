package ads_mobile_sdk;

/** Stand-in for the SDK's failed-call result. */
public class av0 {
}
