/*
 * While enabled, each back press is passed with this callback to FullScreenWebViewDisplay.f.
 */
package androidx.activity;

import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;

public final class FullScreenWebViewBackCallback extends OnBackPressedCallback {

	public FullScreenWebViewBackCallback(boolean enabled) {
		super(enabled);
	}

	@Override
	public void handleOnBackPressed() {
		FullScreenWebViewDisplay.f(this);
	}
}
