package ads_mobile_sdk;

/** Stand-in for the Mobile Ads SDK's injection Provider: hands out a value. */
public interface Provider {
    Object get();
}
