/*
 * A no-argument function whose result is fixed by the kind given at construction. Most kinds
 * forward to one static factory. Kind 0 instead probes InputMethodManager by reflection. Nothing
 * is cached, so each invoke calls again.
 */
package androidx.activity;

import android.view.inputmethod.InputMethodManager;

import com.capacitorjs.plugins.filesystem.FilesystemPlugin;
import com.unity3d.ads.adplayer.WebViewAdPlayer;
import com.unity3d.ads.core.data.datasource.AppForegroundDurationObserver;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;
import com.unity3d.services.core.di.ServiceProvider;

public final class ValueThunk implements kotlin.jvm.functions.Function0<Object> {
	public final int kind;

	public ValueThunk(int kind) {
		this.kind = kind;
	}

	@Override
	public Object invoke() {
		switch (kind) {
			case 0: {
				// Only usable when all the InputMethodManager fields it needs exist.
				ImmLeaksCleaner finder;
				// Probes three private InputMethodManager fields; if any is missing, the shared
				// ImmLeaksCleaner.FAILED_INITIALIZATION is returned instead of a new finder.
				try {
					// getDeclaredField throws NoSuchFieldException at the first missing name, so
					// the remaining fields are not checked. The Field objects are discarded; the
					// lookups only test that the fields exist. Only NoSuchFieldException is
					// caught, so any other reflection error escapes invoke.
					Class<?> imClass = InputMethodManager.class;
					imClass.getDeclaredField("mServedView").setAccessible(true);
					imClass.getDeclaredField("mNextServedView").setAccessible(true);
					imClass.getDeclaredField("mH").setAccessible(true);
					// Each successful probe builds a new instance. Only the failure path returns
					// the shared one.
					finder = new ImmLeaksCleaner();
				} catch (NoSuchFieldException ignored) {
					finder = ImmLeaksCleaner.FAILED_INITIALIZATION;
				}
				return finder;
			}
			case 1: {
				return FilesystemPlugin.newExecutor();
			}
			case 2: {
				return WebViewAdPlayer.h();
			}
			case 3: {
				return AppForegroundDurationObserver.a();
			}
			case 4: {
				return AppForegroundDurationObserver.b();
			}
			case 5: {
				return HandleInvocationsFromAdViewer.c();
			}
			case 6: {
				return HandleInvocationsFromAdViewer.C();
			}
			case 7: {
				return HandleInvocationsFromAdViewer.h();
			}
			case 8: {
				return HandleInvocationsFromAdViewer.n();
			}
			case 9: {
				return HandleInvocationsFromAdViewer.r();
			}
			case 10: {
				return HandleInvocationsFromAdViewer.B();
			}
			case 11: {
				return HandleInvocationsFromAdViewer.f();
			}
			case 12: {
				return HandleInvocationsFromAdViewer.N();
			}
			case 13: {
				return ServiceProvider.j();
			}
			case 14: {
				return ServiceProvider.V0();
			}
			case 15: {
				return ServiceProvider.h2();
			}
			case 16: {
				return ServiceProvider.Y0();
			}
			case 17: {
				return ServiceProvider.v2();
			}
			case 18: {
				return ServiceProvider.c2();
			}
			case 19: {
				return ServiceProvider.t();
			}
			case 20: {
				return ServiceProvider.w1();
			}
			case 21: {
				return ServiceProvider.R1();
			}
			case 22: {
				return ServiceProvider.N1();
			}
			case 23: {
				return ServiceProvider.O2();
			}
			case 24: {
				return ServiceProvider.q1();
			}
			case 25: {
				return ServiceProvider.t2();
			}
			case 26: {
				return ServiceProvider.O();
			}
			case 27: {
				return ServiceProvider.K1();
			}
			case 28: {
				return ServiceProvider.G0();
			}
			// Every kind outside 0 to 28, negatives included, ends up here.
			default: {
				return ServiceProvider.a();
			}
		}
	}
}
