package provision;

/** Stand-in for a javax.inject-style Provider. */
public interface InstanceProvider {
    Object get();
}
