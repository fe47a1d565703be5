/*
 * Activity that drives a LifecycleRegistry from onCreate and onDestroy and owns an
 * OnBackPressedDispatcher. The dispatcher's fallback is a mode-1 ComponentActivityTask, which ends
 * in the platform's own back handling. The constructor registers a mode-0 SwitchLifecycleObserver,
 * so on ON_CREATE the dispatcher gets the window's back-invoked dispatcher and registers its
 * callback if one is already enabled.
 */
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

/** An activity with a lifecycle and a back-press dispatcher. */
public class ComponentActivity extends Activity implements OnBackPressedDispatcherOwner {
	private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
	private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(new ComponentActivityTask(this, 1));

	public ComponentActivity() {
		lifecycle.addObserver(new SwitchLifecycleObserver(0, onBackPressedDispatcher, this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ON_CREATE is sent after super.onCreate, so the observer reads the back-invoked
		// dispatcher from a created activity.
		lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
	}

	@Override
	protected void onDestroy() {
		// ON_DESTROY goes out before super.onDestroy, the reverse of the create order.
		lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
		super.onDestroy();
	}

	@Override
	public Lifecycle getLifecycle() {
		return lifecycle;
	}

	@Override
	public OnBackPressedDispatcher getOnBackPressedDispatcher() {
		return onBackPressedDispatcher;
	}

	@Override
	public void onBackPressed() {
		onBackPressedDispatcher.onBackPressed();
	}

	public void invalidateMenu() {
		invalidateOptionsMenu();
	}

	/** Back press that no callback took: the activity's own handling (finishing). */
	public static void fallbackOnBackPressed(ComponentActivity activity) {
		activity.superOnBackPressed();
	}

	private void superOnBackPressed() {
		// This goes to Activity's handling directly, so the overridden onBackPressed is bypassed
		// and the dispatcher is not entered again.
		super.onBackPressed();
	}

	/** The activity's instance state, to be saved. */
	public static Bundle saveInstanceState(ComponentActivity activity) {
		Bundle state = new Bundle();
		activity.onSaveInstanceState(state);
		return state;
	}
}
