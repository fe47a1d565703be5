package android.support.v4.media.session;

import app.kinds.ClassDescriptor;
import app.kinds.BuiltClassDescriptor;
import kotlin.jvm.functions.Function1;

/** Stand-in for kotlinx.serialization's buildSerialDescriptor (shrunk name): makes the descriptor and runs the builder on it. */
public final class a_2 {
    public static ClassDescriptor l(String name, c.b_2 kind, ClassDescriptor[] typeParameters, Function1<Object, ?> builder) {
        if (name.trim().isEmpty()) throw new IllegalArgumentException("Blank serial names are prohibited");
        BuiltClassDescriptor descriptor = new BuiltClassDescriptor(name, kind, typeParameters);
        builder.invoke(descriptor);
        return descriptor;
    }

    /** Kotlin's Long.toDuration (shrunk name): the raw Duration value. */
    public static long d0(long value, kotlin.time.DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, unit);
    }
}
