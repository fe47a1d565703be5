package androidx.activity;

public final class ImmLeaksCleaner extends m5.b_2 {

	/**
	 * Shared instance that ValueThunk returns when the field lookup fails.
	 */
	public static final ImmLeaksCleaner FAILED_INITIALIZATION = new ImmLeaksCleaner();
}
