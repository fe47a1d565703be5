/*
 * A single lifecycle observer serves two jobs, chosen by kind. Kind 0 attaches an
 * OnBackPressedDispatcher to the activity's platform back dispatcher on ON_CREATE. Every other
 * kind calls registry.b(entry) on ON_DESTROY. The remaining events are ignored.
 */
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class SwitchLifecycleObserver implements LifecycleEventObserver {

	public final int kind;

	public final Object first;
	public final Object second;

	public SwitchLifecycleObserver(int mode, Object first, Object second) {
		this.kind = mode;
		this.first = first;
		this.second = second;
	}

	@Override
	public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
		switch (kind) {
			case 0: {
				OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) first;
				ComponentActivity activity = (ComponentActivity) second;
				if (event == Lifecycle.Event.ON_CREATE) {
					// updateBackInvokedCallbackState does nothing while invokedDispatcher is null.
					// Setting it here and replaying hasEnabledCallbacks registers callbacks that
					// were enabled before creation.
					dispatcher.invokedDispatcher = ComponentActivityApi33Impl.getOnBackInvokedDispatcher(activity);
					dispatcher.updateBackInvokedCallbackState(dispatcher.hasEnabledCallbacks);
				}
				return;
			}
			default: {
				o0.m_2 registry = (o0.m_2) first;
				o0.n_2 entry = (o0.n_2) second;
				if (event == Lifecycle.Event.ON_DESTROY) {
					registry.b(entry);
				}
			}
		}
	}
}
