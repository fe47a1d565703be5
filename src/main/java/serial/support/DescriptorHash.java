/*
 * Folds a descriptor's name, its type parameters, and its elements' names and kinds into one int,
 * using the 31-multiplier scheme of Arrays.hashCode.
 */
package serial.support;

import app.kinds.ClassDescriptor;
import java.util.Arrays;

/** Descriptor helpers. */
public final class DescriptorHash {
    /** A descriptor's hash: its name, type parameters, and its elements' names and kinds. */
    public static int compute(ClassDescriptor descriptor, ClassDescriptor[] typeParameters) {
        int result = descriptor.getName().hashCode();
        result = 31 * result + Arrays.hashCode(typeParameters);
        // Names and kinds are kept as two separate running hashes. Each starts at 1 and is folded
        // in after the type parameters.
        int namesHash = 1;
        int kindsHash = 1;
        for (int i = 0; i < descriptor.getSize(); i++) {
            ClassDescriptor element = descriptor.getElementAt(i);
            namesHash = 31 * namesHash + element.getName().hashCode();
            kindsHash = 31 * kindsHash + element.getKind().hashCode();
        }
        result = 31 * result + namesHash;
        return 31 * result + kindsHash;
    }
}
