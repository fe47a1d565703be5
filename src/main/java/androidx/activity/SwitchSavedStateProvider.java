package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.m0_2;

public final class SwitchSavedStateProvider extends Object implements r1.b_2 {

	public final Object b;
	public final int a;

	public SwitchSavedStateProvider(Object source, int mode) {
		super();
		this.a = mode;
		this.b = source;
	}

	@Override
	public Bundle a() {
		// Mode 0 takes the bundle from the activity; any other mode takes it from m0_2.
		switch (a) {
			case 0: {
				return ComponentActivity.a((ComponentActivity) b);
			}
			default: {
				return m0_2.a((m0_2) b);
			}
		}
	}
}
