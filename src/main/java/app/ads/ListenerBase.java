package app.ads;

/** Base of the ad listener interfaces. */
public interface ListenerBase {
}
