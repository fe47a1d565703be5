/*
 * Adapts an OnBackPressedDispatcher to a no-argument Kotlin function. The dispatcher uses kind 1
 * as each added callback's enabledChanged hook and kind 0 inside its back-invoked adapter.
 */
package androidx.activity;

public final class BackDispatcherThunk implements kotlin.jvm.functions.Function0<Object> {

	public final OnBackPressedDispatcher dispatcher;
	public final int kind;

	public BackDispatcherThunk(OnBackPressedDispatcher owner, int kind) {
		this.kind = kind;
		this.dispatcher = owner;
	}

	@Override
	public Object invoke() {
		// Kind 0 and the default both call onBackPressed; only kind 1 calls updateEnabledCallbacks.
		switch (kind) {
			case 0: {
				dispatcher.onBackPressed();
				break;
			}
			case 1: {
				dispatcher.updateEnabledCallbacks();
				break;
			}
			default: {
				dispatcher.onBackPressed();
			}
		}
		// Function0 needs a return value, and Unit stands for none.
		return kotlin.Unit.INSTANCE;
	}
}
