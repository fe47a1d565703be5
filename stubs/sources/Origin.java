package sources;

/** Stand-in for a value source. */
public interface Origin {
}
