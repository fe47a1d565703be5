package androidx.activity;

public final class BackDispatcherThunk implements kotlin.jvm.functions.Function0<Object> {

	public final OnBackPressedDispatcher b;
	public final int a;

	public BackDispatcherThunk(OnBackPressedDispatcher owner, int kind) {
		this.a = kind;
		this.b = owner;
	}

	@Override
	public Object invoke() {
		// Kind 0 and the default both call c; only kind 1 calls b.
		switch (a) {
			case 0: {
				b.c();
				break;
			}
			case 1: {
				b.b();
				break;
			}
			default: {
				b.c();
			}
		}
		return kotlin.Unit.INSTANCE;
	}
}
