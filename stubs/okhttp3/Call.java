package okhttp3;

/** Stand-in for OkHttp's Call (no member is called on it here). */
public interface Call {
}
