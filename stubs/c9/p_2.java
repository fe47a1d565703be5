package c9;

/** Stand-in for Kotlin's Function2 under its shrunk name: a two-argument function. */
public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
