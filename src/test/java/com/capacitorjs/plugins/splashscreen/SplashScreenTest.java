package com.capacitorjs.plugins.splashscreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ads.bridge.ObjectBridge;
import android.os.Looper;
import android.view.*;
import androidx.appcompat.app.AppCompatActivity;
import app.admob.util.CallbackAdapter;
import java.time.Duration;
import org.apache.cordova.SplashScreenPlugin;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import splash.*;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
	private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
	private int completed;
	private final SplashListener listener = new SplashListener() {
		public void completed() { completed++; }
		public void error() { completed = -100; }
	};

	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static SplashScreenSettings settings(int fadeIn, boolean autoHide) {
		SplashScreenSettings s = new SplashScreenSettings();
		s.fadeInDuration = fadeIn;
		s.autoHide = autoHide;
		s.showDuration = 1000;
		return s;
	}

	@Test
	public void showWithFadeThenHide() {
		SplashScreen splash = new SplashScreen(settings(0, true));
		CallbackAdapter keep = new CallbackAdapter(splash, 3);
		splash.show(activity, settings(200, false), listener);
		idle(50);
		View view = splash.splashView;
		assertTrue(view.getAlpha() == 1f && keep.c() && completed == 1);
		splash.show(activity, settings(0, false), listener);
		idle(50);
		assertEquals(-100, completed);
		completed = 0;
		splash.hide(activity, true, listener);
		idle(500);
		assertTrue(view.getParent() == null && !keep.c() && completed == 1);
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
	public void launchSplashHidesBarsFadesInAndAutoHides() {
		SplashScreenSettings config = settings(100, true);
		config.immersive = true;
		SplashScreen splash = new SplashScreen(config);
		splash.showOnLaunch(activity);
		idle(300);
		WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
		assertFalse(insets.isVisible(WindowInsets.Type.statusBars()) || insets.isVisible(WindowInsets.Type.navigationBars()));
		View view = splash.splashView;
		assertEquals(1f, view.getAlpha(), 0f);
		idle(1500);
		assertTrue(view.getParent() == null && !splash.isVisible && !splash.isHiding);
	}

	@Test
	public void systemSplashExitAndCordovaFadeOut() {
		View system = new View(activity);
		activity.addContentView(system, new ViewGroup.LayoutParams(10, 10));
		new SplashScreen(settings(0, true)).exitListener(activity).onExit(new SplashView(system));
		idle(500);
		assertNull(system.getParent());
		SplashScreenPlugin cordova = new SplashScreenPlugin(250, true);
		assertTrue(new CallbackAdapter(cordova, 0).c());
		View other = new View(activity);
		new ObjectBridge(cordova, 0).animateFadeOut(new SplashViewProvider(new SplashView(other)));
		assertEquals(250, other.animate().getDuration());
		idle(500);
		assertEquals(0f, other.getAlpha(), 0f);
	}
}
