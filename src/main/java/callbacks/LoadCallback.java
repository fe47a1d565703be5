package callbacks;

/** Hears how the load of a named integration ended (LoadSucceeded or LoadFailed). */
public interface LoadCallback {
    void onLoadResult(String name, Object outcome);
}
