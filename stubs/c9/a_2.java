package c9;

/** Stand-in for Kotlin's Function0 under its shrunk name: a no-argument function. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
