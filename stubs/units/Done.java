package units;

/** Stand-in name of kotlin.Unit. */
public final class Done {
    public static final Object VALUE = kotlin.Unit.INSTANCE;
}
