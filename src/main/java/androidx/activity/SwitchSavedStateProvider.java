/*
 * A saved-state provider whose a() depends on kind: kind 0 saves the ComponentActivity's state,
 * and any other kind delegates to m0_2.a with the source.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.m0_2;

public final class SwitchSavedStateProvider implements r1.b_2 {

	public final Object source;
	public final int kind;

	public SwitchSavedStateProvider(Object source, int mode) {
		this.kind = mode;
		this.source = source;
	}

	@Override
	public Bundle a() {
		switch (kind) {
			case 0: {
				return ComponentActivity.saveInstanceState((ComponentActivity) source);
			}
			default: {
				return m0_2.a((m0_2) source);
			}
		}
	}
}
