package androidx.activity;

public final class ComponentActivityTask implements Runnable {

	public final ComponentActivity b;
	public final int a;

	public ComponentActivityTask(ComponentActivity activity, int mode) {
		this.a = mode;
		this.b = activity;
	}

	@Override
	public void run() {
		// Mode 0 invalidates the menu; any other mode calls ComponentActivity.b.
		int mode = this.a;
		ComponentActivity activity = this.b;
		switch (mode) {
			case 0: {
				activity.invalidateMenu();
				return;
			}
			default: {
				ComponentActivity.b(activity);
			}
		}
	}
}
