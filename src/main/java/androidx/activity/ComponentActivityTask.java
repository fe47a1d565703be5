/*
 * Runnable that binds a ComponentActivity to one of two actions chosen by kind. ComponentActivity
 * builds it in mode 1 as its dispatcher's fallback, so unhandled back presses reach the activity
 * itself.
 */
package androidx.activity;

public final class ComponentActivityTask implements Runnable {

	public final ComponentActivity activity;
	public final int kind;

	public ComponentActivityTask(ComponentActivity activity, int mode) {
		this.kind = mode;
		this.activity = activity;
	}

	@Override
	public void run() {
		// Mode 0 invalidates the menu; any other mode calls ComponentActivity.fallbackOnBackPressed.
		switch (kind) {
			case 0: {
				activity.invalidateMenu();
				return;
			}
			default: {
				ComponentActivity.fallbackOnBackPressed(activity);
			}
		}
	}
}
