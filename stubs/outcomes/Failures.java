package outcomes;

/** Stand-in name of Kotlin's Result.failure (createFailure): a failed result holding the error. */
public final class Failures {
    public static Object of(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }
}
