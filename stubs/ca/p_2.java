package ca;

import ads.bridge.DataHolder;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;

/** Stand-in for kotlinx.serialization's ClassValueCache: computes each class's entry once with the owner's factory (primary). */
public final class p_2 extends ClassValue<j_2> {
    private final DataHolder owner;

    public p_2(DataHolder owner) {
        this.owner = owner;
    }

    @Override
    protected j_2 computeValue(Class<?> type) {
        return new j_2((y9.b_2<?>) ((Function1<Object, Object>) owner.primary).invoke(JvmClassMappingKt.getKotlinClass(type)));
    }
}
