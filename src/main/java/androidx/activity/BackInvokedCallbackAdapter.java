package androidx.activity;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {

	public final Object b;
	/**
	 * Selects the target's type: 0 BackDispatcherThunk, 1 ComponentActivityApi33Impl, 2 j.b0_2, else Runnable; a mismatch throws
	 * ClassCastException.
	 */
	public final int a;

	public BackInvokedCallbackAdapter(Object target, int mode) {
		this.a = mode;
		this.b = target;
	}

	// The mode tells which kind of target handles the back event.
	@Override
	public void onBackInvoked() {
		switch (a) {
			case 0: {
				((BackDispatcherThunk) b).invoke();
				return;
			}
			case 1: {
				com.vungle.ads.internal.ui.l_2.b((com.vungle.ads.internal.ui.l_2) b);
				return;
			}
			case 2: {
				((j.b0_2) b).E();
				return;
			}
			default: {
				((Runnable) b).run();
			}
		}
	}
}
