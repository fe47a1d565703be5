package androidx.activity;

/** A handler of back presses that can be switched on and off. */
public abstract class OnBackPressedCallback {
	private boolean enabled;
	/** Told when enabled changes; set by the dispatcher the callback is added to. */
	public kotlin.jvm.functions.Function0<?> enabledChanged;

	public OnBackPressedCallback(boolean enabled) {
		this.enabled = enabled;
	}

	public final boolean isEnabled() {
		return enabled;
	}

	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
		if (enabledChanged != null) {
			enabledChanged.invoke();
		}
	}

	public abstract void handleOnBackPressed();
}
