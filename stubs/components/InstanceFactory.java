package components;

/** Stand-in for Firebase's ComponentFactory: creates an instance from a container. */
public interface InstanceFactory {
    Object create(InstanceContainer container);
}
