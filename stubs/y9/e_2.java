package y9;

import kotlin.reflect.KClass;

/** Stand-in for kotlinx.serialization's PolymorphicSerializer: a its base class. */
public class e_2 {
    public final KClass<?> a;

    public e_2(KClass<?> a) {
        this.a = a;
    }
}
