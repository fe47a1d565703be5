/*
 * Lifecycle owner that also hands out a back-press dispatcher.
 */
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedDispatcherOwner extends LifecycleOwner {

	OnBackPressedDispatcher getOnBackPressedDispatcher();
}
