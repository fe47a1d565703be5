/*
 * A descriptor that forwards every query to the original, except getName, which appends the bound
 * class's simple name. Equality requires both the same original and the same class, so one
 * original bound to two classes gives two unequal descriptors.
 */
package app.kinds;

import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** A descriptor bound to the class it serializes polymorphically: the original's elements, named with the class. */
public final class ClassBoundDescriptor implements ClassDescriptor {
    public final ClassDescriptor original;
    public final KClass<?> kClass;

    public ClassBoundDescriptor(ClassDescriptor original, KClass<?> kClass) {
        this.original = original;
        this.kClass = kClass;
    }

    /**
     * For example, an original named "Base" bound to class Foo is named "Base<Foo>".
     */
    @Override public String getName() { return original.getName() + "<" + JvmClassMappingKt.getJavaClass(kClass).getSimpleName() + ">"; }
    @Override public boolean isInline() { return original.isInline(); }
    @Override public boolean isNullable() { return original.isNullable(); }
    @Override public int getSize() { return original.getSize(); }
    @Override public String getNameAt(int index) { return original.getNameAt(index); }
    @Override public int indexOfName(String name) { return original.indexOfName(name); }
    @Override public ClassDescriptor getElementAt(int index) { return original.getElementAt(index); }
    @Override public List getTypesAt(int index) { return original.getTypesAt(index); }
    @Override public List getAnnotations() { return original.getAnnotations(); }
    @Override public c.b_2 getKind() { return original.getKind(); }
    @Override public boolean isFlagAt(int index) { return original.isFlagAt(index); }

    @Override
    public boolean equals(Object other) {
        // Only another ClassBoundDescriptor can be equal, even when the original alone would
        // compare equal.
        return other instanceof ClassBoundDescriptor && original.equals(((ClassBoundDescriptor) other).original) && kClass.equals(((ClassBoundDescriptor) other).kClass);
    }

    @Override
    public int hashCode() {
        // This hashes the class together with the composite name, not the original's own hash.
        return 31 * kClass.hashCode() + getName().hashCode();
    }
}
