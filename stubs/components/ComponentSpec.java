package components;

/** Stand-in for Firebase's Component: its factory. */
public class ComponentSpec {
    public final InstanceFactory factory;

    public ComponentSpec(InstanceFactory factory) {
        this.factory = factory;
    }
}
