package tv.superawesome.sdk.publisher;

/** Stand-in for SuperAwesome's ad event listener. */
public interface SAInterface {
}
