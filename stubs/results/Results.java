package results;

import core.Failure;

/** Stand-in for Kotlin's result helpers: a failure from an exception. */
public final class Results {
    public static Object failure(Throwable exception) {
        return new Failure(exception);
    }
}
