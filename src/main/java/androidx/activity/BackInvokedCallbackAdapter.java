package androidx.activity;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {

	public final Object target;
	/**
	 * Selects the target's type: 0 BackDispatcherThunk, 1 com.vungle.ads.internal.ui.l_2, 2 j.b0_2, else Runnable; a mismatch throws
	 * ClassCastException.
	 */
	public final int kind;

	public BackInvokedCallbackAdapter(Object target, int mode) {
		this.kind = mode;
		this.target = target;
	}

	// The mode tells which kind of target handles the back event.
	@Override
	public void onBackInvoked() {
		switch (kind) {
			case 0: {
				((BackDispatcherThunk) target).invoke();
				return;
			}
			case 1: {
				com.vungle.ads.internal.ui.l_2.b((com.vungle.ads.internal.ui.l_2) target);
				return;
			}
			case 2: {
				((j.b0_2) target).E();
				return;
			}
			default: {
				((Runnable) target).run();
			}
		}
	}
}
