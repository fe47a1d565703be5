package x3;

/** Stand-in for the Mobile Ads SDK's InitializationStatus. */
public interface c_2 {
}
