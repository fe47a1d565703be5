package y5;

/** Stand-in for Firebase's Deferred.DeferredHandler (shrunk name): hears the provider once it is available. */
public interface a_2 {
    void d(c_2 provider);
}
