package components;

/** Stand-in for Firebase's ComponentContainer: gives an instance of a type. */
public interface InstanceContainer {
    Object get(Class<?> type);
}
