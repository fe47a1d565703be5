/*
 * Robolectric tests of SplashScreen timing, with the main looper advanced in steps by idle(ms).
 * They cover the splash the app shows at launch, show and hide calls sent from the page through
 * the bridge with their resolved or rejected answers, and auto-hide after showDuration when there
 * is no fade. They also check that immersive mode hides both system bars, that the system splash
 * view is removed on exit, and the Cordova plugin's fade-out duration.
 */
package com.capacitorjs.plugins.splashscreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ads.bridge.ObjectBridge;
import android.os.Looper;
import android.view.*;
import androidx.appcompat.app.AppCompatActivity;
import app.admob.util.CallbackAdapter;
import com.getcapacitor.*;
import com.lorratro.app.MainActivity;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import splash.*;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
	private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
	/**
	 * Counts listener completions; error() sets it to -100, so a failing show cannot pass the
	 * checks for 0 or 1.
	 */
	private int completed;
	private final SplashListener listener = new SplashListener() {
		public void completed() { completed++; }
		public void error() { completed = -100; }
	};

	private static void idle(long ms) {
		// Moves the main looper's clock forward by ms and runs whatever falls due, which is what
		// drives the splash delays and fades in these tests.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static SplashScreenSettings settings(int fadeIn, boolean autoHide) {
		SplashScreenSettings s = new SplashScreenSettings();
		s.fadeInDuration = fadeIn;
		s.autoHide = autoHide;
		// Every settings object has a 1000 ms showDuration: with no fade-in, the auto-hide test
		// sees the view still attached at 900 ms and gone by 1100 ms.
		s.showDuration = 1000;
		return s;
	}

	@Test
	public void launchSplashAtStartThenShowAndHideFromThePage() throws Exception {
		Bridge bridge = Robolectric.buildActivity(MainActivity.class).setup().get().getBridge();
		List<String> page = new ArrayList<>();
		bridge.setPage(page::add);
		SplashScreen splash = ((SplashScreenPlugin) bridge.getPlugin("SplashScreen").getInstance()).splashScreen;
		CallbackAdapter keep = new CallbackAdapter(splash, 3);
		idle(300);
		assertTrue(keep.c() && splash.splashView.getAlpha() == 1f);
		idle(3500);
		assertFalse(keep.c());
		// Method names and JSON options alternate in pairs; callback ids 1 to 3 come from i / 2 +
		// 1 and match the '#n' in the expected answers.
		String[] calls = {"show", "{\"fadeInDuration\":200,\"autoHide\":false}", "show", "{}", "hide", "{}"};
		for (int i = 0; i < calls.length; i += 2) {
			String id = String.valueOf(i / 2 + 1);
			bridge.callPluginMethod("SplashScreen", calls[i], new PluginCall(bridge, "SplashScreen", id, calls[i], new JSObject(calls[i + 1])));
			idle(300);
			// keep.c() is expected true after the two shows (i = 0 and 2) and false after the hide
			// (i = 4).
			assertEquals(i < 4, keep.c());
		}
		assertEquals(List.of("SplashScreen.show #1 resolved {}", "SplashScreen.show #2 rejected An error occurred while showing splash",
				"SplashScreen.hide #3 resolved {}"), page);
	}

	@Test
	public void showWithoutFadeAutoHidesAfterShowDuration() {
		SplashScreen splash = new SplashScreen(settings(0, true));
		splash.show(activity, settings(0, true), listener);
		idle(900);
		assertSame(activity.findViewById(android.R.id.content), splash.splashView.getParent());
		assertEquals(0, completed);
		idle(200);
		assertTrue(splash.splashView == null && completed == 1);
	}

	@Test
	public void immersiveLaunchSplashHidesTheBars() {
		SplashScreenSettings config = settings(100, true);
		config.immersive = true;
		new SplashScreen(config).showOnLaunch(activity);
		idle(300);
		WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
		assertFalse(insets.isVisible(WindowInsets.Type.statusBars()) || insets.isVisible(WindowInsets.Type.navigationBars()));
	}

	@Test
	public void systemSplashExitAndCordovaFadeOut() {
		View system = new View(activity);
		activity.addContentView(system, new ViewGroup.LayoutParams(10, 10));
		new SplashScreen(settings(0, true)).exitListener(activity).onExit(new SplashView(system));
		idle(500);
		assertNull(system.getParent());
		org.apache.cordova.SplashScreenPlugin cordova = new org.apache.cordova.SplashScreenPlugin(250, true);
		assertTrue(new CallbackAdapter(cordova, 0).c());
		View other = new View(activity);
		new ObjectBridge(cordova, 0).animateFadeOut(new SplashViewProvider(new SplashView(other)));
		// The 250 passed to the Cordova plugin's constructor becomes the fade-out animation's
		// duration.
		assertEquals(250, other.animate().getDuration());
		idle(500);
		assertEquals(0f, other.getAlpha(), 0f);
	}
}
