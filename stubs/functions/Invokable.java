package functions;

/** Stand-in for a no-argument function that returns a value. */
public interface Invokable {
    Object invoke();
}
