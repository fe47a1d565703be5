package androidx.activity;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public abstract class ComponentActivityApi33Impl {
	/** The activity's own dispatcher of back-invoked callbacks (API 33+). */
	public static OnBackInvokedDispatcher getOnBackInvokedDispatcher(Activity activity) {
		return activity.getOnBackInvokedDispatcher();
	}
}
