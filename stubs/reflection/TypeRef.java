package reflection;

/** Stand-in for a type reference (Kotlin's KClass): its Java class. */
public class TypeRef {
    public final Class<?> javaClass;

    public TypeRef(Class<?> javaClass) {
        this.javaClass = javaClass;
    }
}
