package persistence;

/** Stand-in for the event-transport store's function type (applied to a database or a cursor). */
public interface DatabaseFunction {
    Object apply(Object input);
}
