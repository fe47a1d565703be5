package supply;

/** Stand-in for a Supplier. */
public interface ValueSupplier {
    Object get();
}
