package androidx.activity;

import android.window.OnBackInvokedDispatcher;
import java.util.ArrayList;
import java.util.List;

/**
 * Hands a back press to the last added enabled callback, or to the fallback when none is
 * enabled. On API 33+ it keeps a back-invoked callback registered while some callback is enabled.
 */
public final class OnBackPressedDispatcher {
	private final Runnable fallback;
	public final List<OnBackPressedCallback> callbacks = new ArrayList<>();
	/** The window's back-invoked dispatcher, once the owner is created. */
	public OnBackInvokedDispatcher invokedDispatcher;
	/** Whether some added callback is enabled. */
	public boolean hasEnabledCallbacks;
	public BackInvokedCallbackAdapter invokedCallback;
	public boolean registered;

	public OnBackPressedDispatcher(Runnable fallback) {
		this.fallback = fallback;
	}

	public void addCallback(OnBackPressedCallback callback) {
		callbacks.add(callback);
		callback.enabledChanged = new BackDispatcherThunk(this, 1);
		updateEnabledCallbacks();
	}

	/** Back pressed: the last enabled callback handles it, else the fallback. */
	public void onBackPressed() {
		for (int i = callbacks.size() - 1; i >= 0; i--) {
			OnBackPressedCallback callback = callbacks.get(i);
			if (callback.isEnabled()) {
				callback.handleOnBackPressed();
				return;
			}
		}
		if (fallback != null) {
			fallback.run();
		}
	}

	/** Recomputes hasEnabledCallbacks after a callback is added or switched. */
	public void updateEnabledCallbacks() {
		boolean any = false;
		for (OnBackPressedCallback callback : callbacks) {
			any |= callback.isEnabled();
		}
		if (any != hasEnabledCallbacks) {
			hasEnabledCallbacks = any;
			updateBackInvokedCallbackState(any);
		}
	}

	/** Registers or unregisters the back-invoked callback with invokedDispatcher. */
	public void updateBackInvokedCallbackState(boolean shouldRegister) {
		if (invokedDispatcher == null) {
			return;
		}
		if (invokedCallback == null) {
			invokedCallback = new BackInvokedCallbackAdapter(new BackDispatcherThunk(this, 0), 0);
		}
		if (shouldRegister && !registered) {
			Api33Impl.registerOnBackInvokedCallback(invokedDispatcher, invokedCallback);
			registered = true;
		} else if (!shouldRegister && registered) {
			invokedDispatcher.unregisterOnBackInvokedCallback(invokedCallback);
			registered = false;
		}
	}
}
