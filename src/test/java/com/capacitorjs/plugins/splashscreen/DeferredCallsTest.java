/*
 * Robolectric tests that drive DeferredCallTask, a runnable built from four arguments and an
 * integer kind, and then read the targets' recorded state to check that each kind reached its call
 * with the arguments in the right places. The first test covers billing-client product queries, a
 * system-bars style call answered through the bridge, user metadata, click view data, ad SDK
 * setup, and downloader success and failure. It also checks that ShowOrImageResultTask builds an
 * ImageResponse. The second test runs kinds 7 and 8 on a Launcher and checks the started intent's
 * package, the splash-screen URI extra, a custom launch strategy, and the failure once the session
 * is gone.
 */
package com.capacitorjs.plugins.splashscreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.net.Uri;
import androidx.browser.customtabs.CustomTabsSession;
import com.facebook.appevents.iap.*;
import com.facebook.appevents.iap.InAppPurchaseUtils.IAPProductType;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.facebook.internal.*;
import com.getcapacitor.*;
import com.getcapacitor.plugin.SystemBars;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.vungle.ads.internal.*;
import com.vungle.ads.internal.load.i_2;
import java.io.File;
import java.util.*;
import launcher.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import splashstrategy.ImageSplashStrategy;

@RunWith(RobolectricTestRunner.class)
public class DeferredCallsTest {
	private final android.app.Application app = RuntimeEnvironment.getApplication();
	/**
	 * Ordered log shared by several sources: the two runnables add 1 and 2, the bridge page then
	 * adds the setStyle answer, and the image callback adds the response, so the reads at index 2
	 * and 3 below rely on this call order.
	 */
	private final List<Object> seen = new ArrayList<>();

	private static void run(Object b, Object c, Object d, Object e, int kind) {
		new DeferredCallTask(b, c, d, e, kind).run();
	}

	@Test
	public void outsideCallsGetTheirArguments() {
		var v2 = new InAppPurchaseBillingClientWrapperV2V4();
		var v5 = new InAppPurchaseBillingClientWrapperV5V7();
		run(v2, (Runnable) () -> seen.add(1), IAPProductType.INAPP, List.of("a"), 1);
		run(v5, (Runnable) () -> seen.add(2), IAPProductType.SUBS, List.of("b"), 2);
		// The expected text is '[a][b][1, 2]': each wrapper recorded its own type's product list,
		// and both runnables ran in call order.
		assertEquals("[a][b][1, 2]", "" + v2.queried.get(IAPProductType.INAPP) + v5.queried.get(IAPProductType.SUBS) + seen);
		Bridge bridge = new Bridge(null, List.of());
		bridge.setPage(seen::add);
		var bars = new SystemBars();
		run(bars, "DARK", "StatusBar", new PluginCall(bridge, "SystemBars", "1", "setStyle", new JSObject()), 4);
		assertTrue(bars.styles.get("StatusBar").equals("DARK") && seen.get(2).toString().contains("resolved"));
		var metadata = new UserMetadata();
		run(metadata, "s1", Map.of("k", "v"), List.of("r"), 5);
		assertEquals("s1{k=v}[r]", metadata.sessionId + metadata.customKeys + metadata.rollouts);
		var click = new ViewOnClickListener();
		run(new JSONObject(), "Buy", click, "path", 9);
		assertEquals("Buy", click.viewData.get("path").optString("button_text"));
		var vungle = new v2_2();
		run(vungle, app, "app-id", new core.LazyValue(() -> "dep"), 10);
		assertEquals("app-id dep", vungle.appId + " " + vungle.dependency);
		var loader = new com.vungle.ads.internal.load.c_2();
		var request = new com.vungle.ads.internal.downloader.l_2("u", "p");
		var error = new com.vungle.ads.internal.downloader.c_2(3, null);
		var asset = new i_2("u");
		var file = new File("f");
		run(file, loader, request, asset, 11);
		run(request, asset, loader, error, 12);
		// The == comparisons check identity, so the loader must record the very File and error
		// objects it was given.
		assertTrue(loader.downloaded.get(0).file == file && loader.failed.get(asset) == error);
		var image = new ImageRequest(Uri.EMPTY, null);
		var failure = new Exception("x");
		new ShowOrImageResultTask(image, failure, true, null, seen::add).run();
		var response = (ImageResponse) seen.get(3);
		assertTrue(response.request == image && response.error == failure && response.isCachedRedirect);
	}

	@Test
	public void launchWaitsForTheSplashImage() {
		var session = new CustomTabsSession(7);
		var launcher = new Launcher(app, "org.browser", session);
		var builder = new intents.IntentBuilder(Uri.parse("https://example.test/"));
		run(launcher, builder, null, null, 7);
		assertEquals("org.browser", shadowOf(app).getNextStartedActivity().getPackage());
		var strategy = new ImageSplashStrategy(app, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "org.app", "s.png");
		run(launcher, builder, strategy, null, 7);
		var uri = Uri.parse("content://org.app/s.png");
		assertEquals(uri, shadowOf(app).getNextStartedActivity().getParcelableExtra("androidx.browser.trusted.EXTRA_SPLASH_SCREEN_URI", Uri.class));
		// Kind 8 hands the launch to the given strategy, whose third argument receives the
		// launcher's package name.
		run(launcher, (LaunchStrategy) (c, b, p, f) -> seen.add(p), builder, null, 8);
		assertEquals(List.of("org.browser"), seen);
		launcher.session = null;
		// Kind 7 needs a session: once the field is null, the call throws IllegalStateException.
		assertThrows(IllegalStateException.class, () -> run(launcher, builder, null, null, 7));
	}
}
