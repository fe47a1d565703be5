package y5;

/** Stand-in for Firebase's Provider (shrunk name): gives the provided instance. */
public interface c_2 {
    Object get();
}
