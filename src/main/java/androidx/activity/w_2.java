package androidx.activity;

public final class w_2 extends m5.b_2 {

	/**
	 * Shared instance that v_2 returns when the field lookup fails.
	 */
	public static final w_2 c = new w_2();
}
