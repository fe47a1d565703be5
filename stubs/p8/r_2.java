package p8;

/** Stand-in name of Kotlin's empty map. */
public final class r_2 {
    public static final java.util.Map<Object, Object> a = kotlin.collections.MapsKt.emptyMap();
}
