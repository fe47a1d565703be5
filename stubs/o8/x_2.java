package o8;

/** Stand-in for Kotlin's Unit under its shrunk name. */
public final class x_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
