package app.holder;

/** Wraps a set of primitives of its input class. */
public interface PrimitiveWrapper {
    Class<?> inputClass();
}
