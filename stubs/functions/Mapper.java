package functions;

/** Stand-in for a one-argument function. */
public interface Mapper {
    Object invoke(Object value);
}
