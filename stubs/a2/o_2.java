package a2;

import app.kinds.ClassDescriptor;
import app.kinds.KindPairB;
import app.kinds.PrimitiveKinds;
import app.kinds.BuiltClassDescriptor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for a descriptor builder block: kind 12 copies an object serializer's annotations, 18 adds a polymorphic type/value pair. */
public final class o_2 implements Function1<Object, Unit> {
    public final Object a;
    public final int b;

    public o_2(Object serializer, int kind) {
        this.a = serializer;
        this.b = kind;
    }

    @Override
    public Unit invoke(Object builder) {
        BuiltClassDescriptor d = (BuiltClassDescriptor) builder;
        if (b == 12) {
            d.annotations = ((serial.support.ObjectSerializer) a).annotations;
        } else if (b == 18) {
            d.addElement("type", new BuiltClassDescriptor("kotlin.String", PrimitiveKinds.STRING, new ClassDescriptor[0]), false);
            String base = kotlin.jvm.JvmClassMappingKt.getJavaClass(((y9.e_2) a).a).getSimpleName();
            d.addElement("value", new BuiltClassDescriptor("kotlinx.serialization.Polymorphic<" + base + ">", KindPairB.SECOND, new ClassDescriptor[0]), false);
        }
        return Unit.INSTANCE;
    }
}
