/*
 * Checks ObjectBridge, whose constructors wrap an object, mostly together with an int, and expose
 * methods for one job each. The jobs are encrypted caching, a shared background handler, menu and
 * popup callbacks, result unwrapping, ad view cleanup, suppressed exceptions, WebView command
 * forwarding, JS dialog answers, HTTP flag parsing, keyboard control, JSON encoding, UPC-A
 * barcodes and output-device info. Several tests hand in dynamic proxies that log each method
 * invoked into the calls list, then assert on its contents and order. Because JUnit builds a fresh
 * instance for each test method, the list and the activity start new in every test.
 */
package ads.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.*;
import android.view.*;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JsResult;
import android.widget.*;
import app.holder.ComponentHolder;
import compat.CompatDelegate;
import device.DeviceInfo;
import encoders.JsonEncoderConfig;
import httpflags.*;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.*;
import matrix.BitGrid;
import menus.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ObjectBridgeTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	/**
	 * Holds the names of the methods invoked on recorder proxies, in call order.
	 */
	private final List<String> calls = new ArrayList<>();

	/**
	 * Each proxy method answers true when it returns boolean and null otherwise. Null for any
	 * other primitive return type would throw, so only interfaces whose recorded methods return
	 * boolean, void or objects fit here.
	 */
	@SuppressWarnings("unchecked")
	private <T> T recorder(Class<T> type) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
			calls.add(m.getName());
			return m.getReturnType() == boolean.class ? Boolean.TRUE : null;
		});
	}

	@Test
	public void cachedValuesAreStoredEncrypted() {
		ObjectBridge store = new ObjectBridge(activity, "adq_cache", "config");
		// The value reads back unchanged through getCachedValue.
		store.putCachedValue("rules", "{\"v\":1}");
		assertEquals("{\"v\":1}", store.getCachedValue("rules"));
		// The raw entry in the underlying store differs from the value put in, so it is not kept
		// as plaintext.
		assertNotEquals("{\"v\":1}", ((KeyValueStore) ((ComponentHolder) store.delegate).second).read("rules"));
	}

	@Test
	public void handlerWrapAndGet() {
		Handler handler = ObjectBridge.getBackgroundHandler();
		// Repeated calls give the same shared handler.
		assertSame(handler, ObjectBridge.getBackgroundHandler());
		Object value = new Object();
		assertSame(value, ObjectBridge.wrap(value).get());
		// wrap rejects null with NullPointerException.
		assertThrows(NullPointerException.class, () -> ObjectBridge.wrap(null));
		runtime.RuntimeConfig config = new runtime.RuntimeConfig();
		// The object built from the wrapped config keeps that very config instance.
		assertSame(config, ((factory.ConfiguredInstance) new ObjectBridge(ObjectBridge.wrap(config), 3).get()).config);
	}

	@Test
	public void menuCallbacks() {
		// Window callbacks are recorded so the test can see openMenu and onPanelClosed reach the
		// window, in that order.
		activity.getWindow().setCallback(recorder(Window.Callback.class));
		ObjectBridge compat = new ObjectBridge(new CompatDelegate(activity.getWindow()), 4);
		MenuModel menu = new MenuModel(activity);
		// openMenu returns true here because the recording proxy answers true to onMenuOpened.
		assertTrue(compat.openMenu(menu));
		compat.onPanelClosed(menu, true);
		assertEquals(List.of("onMenuOpened", "onPanelClosed"), calls);

		// Two menus are shown, and the first is the one whose item is posted below.
		CascadingPopup popup = new CascadingPopup(new Handler(Looper.getMainLooper()));
		popup.showingMenus.add(new ShownMenu(menu));
		popup.showingMenus.add(new ShownMenu(new MenuModel(activity)));
		MenuItem item = menu.addSubMenu("more").getItem();
		menu.setCallback(recorder(com.android.internal.view.menu.MenuBuilder.Callback.class));
		calls.clear();
		ObjectBridge hover = new ObjectBridge(popup, 5);
		// The selection is posted with a 200 ms delay: after 199 ms nothing has run, and
		// onMenuItemSelected fires once the 200th ms passes.
		hover.postNextItem(menu, new MenuEntry(item));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
		assertEquals(List.of(), calls);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(List.of("onMenuItemSelected"), calls);
		// The repeat post for the same menu and item is cancelled, and a post for a menu that is
		// not showing causes no call, so the count stays at one.
		hover.postNextItem(menu, new MenuEntry(item));
		hover.cancelPendingCallbacks(menu, item);
		hover.postNextItem(new MenuModel(activity), new MenuEntry(item));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(1, calls.size());
	}

	@Test
	public void unwrapResultNeedsObjectOrList() {
		ObjectBridge fn = new ObjectBridge(new Interpreter(), 6);
		// A one-element list holding a map becomes an ObjectValue, and a list whose second element
		// is a list becomes a ListValue.
		assertTrue(fn.unwrapResult(new ArrayList<>(List.of(Map.of("a", 1)))) instanceof ObjectValue);
		assertTrue(fn.unwrapResult(new ArrayList<>(List.of("x", List.of(1)))) instanceof ListValue);
		// A lone string fits neither form and throws IllegalStateException.
		assertThrows(IllegalStateException.class, () -> fn.unwrapResult(new ArrayList<>(List.of("x"))));
	}

	@Test
	public void adErrorReleasesAndCloseDisables() {
		AdViews views = new AdViews();
		FrameLayout parent = new FrameLayout(activity);
		views.views.add(new FrameLayout(activity));
		// The ad view gets a parent so that removing it on error can be seen.
		parent.addView(views.views.get(0));
		ObjectBridge session = new ObjectBridge(new AdController(views), 7);
		// onError takes the view out of its parent but leaves the views active.
		session.onError(new AdEvent("error"), "failed");
		assertEquals(0, parent.getChildCount());
		assertTrue(views.active);
		// Only closeAndDisable clears the active flag.
		session.closeAndDisable(new AdEvent("close"));
		assertFalse(views.active);
	}

	@Test
	public void suppressedExceptionsAreAttached() throws Exception {
		// The wrapped Method is called on the first exception with the second exception as its
		// argument.
		ObjectBridge suppressor = new ObjectBridge(Throwable.class.getMethod("addSuppressed", Throwable.class), 9);
		Exception thrown = new Exception("main"), closing = new Exception("close");
		suppressor.addSuppressedException(null, thrown, closing);
		// Throwable.addSuppressed rejects self-suppression, so adding an exception to itself is
		// skipped and thrown keeps a single suppressed entry.
		suppressor.addSuppressedException(null, thrown, thrown);
		assertArrayEquals(new Throwable[] {closing}, thrown.getSuppressed());
		// Object.wait takes no Throwable, so this reflective call fails, and
		// addSuppressedException must not let that failure escape.
		new ObjectBridge(Object.class.getMethod("wait"), 9).addSuppressedException(null, thrown, closing);
	}

	@Test
	public void webViewCommandsAreForwarded() {
		// Each invoke method must forward to the matching run method exactly once, so the calls
		// list ends up in the same order as the invocations.
		ObjectBridge handler = new ObjectBridge(recorder(WebViewCommands.class), 10);
		JSONObject cmd = new JSONObject();
		handler.invokeWithContext(cmd, null, null, activity);
		handler.invokeOnWebView(cmd, null, activity);
		handler.invokeWithDelegate(cmd, null, activity);
		handler.invokeWithFlag(cmd, null, activity);
		handler.invokeWithCallback(cmd, null, null, activity);
		handler.invokeOnView(cmd, null, activity);
		handler.invokeWithSettings(cmd, null, null, activity);
		handler.invokeWithOptions(cmd, null, activity);
		assertEquals(List.of("runWithContext", "runOnWebView", "runWithDelegate", "runWithFlag", "runWithCallback",
				"runOnView", "runWithSettings", "runWithOptions"), calls);
	}

	@Test
	public void confirmOrCancelAnswersTheDialog() {
		List<Boolean> answers = new ArrayList<>();
		JsResult.ResultReceiver receiver = r -> answers.add(r.getResult());
		// Passing true confirms the dialog, which reports true to the receiver.
		new ObjectBridge(new JsResult(receiver), 12).confirmOrCancel("", true);
		JsResult cancelled = new JsResult(receiver);
		// Passing false cancels the dialog instead, so only the confirmed one reaches the
		// receiver.
		new ObjectBridge(cancelled, 12).confirmOrCancel("", false);
		assertEquals(List.of(true), answers);
		assertTrue(shadowOf(cancelled).wasCancelled());
	}

	@Test
	public void flagsVersionAndResolution() {
		// A version string is split on dots into ints, so "1.22.3" becomes [1, 22, 3].
		assertArrayEquals(new int[] {1, 22, 3}, ObjectBridge.parseVersion("1.22.3"));
		// An empty version and a non-numeric part both throw IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> ObjectBridge.parseVersion(""));
		assertThrows(IllegalArgumentException.class, () -> ObjectBridge.parseVersion("1.x"));
		FlagSet flags = new FlagSet();
		// A flag with no values resolves to no entry at all.
		flags.entries.put("quic", new FlagValue());
		assertEquals(Map.of(), ObjectBridge.resolveFlags(flags, "2.0", true).delegate);
		flags.entries.get("quic").values.add("on");
		assertEquals(Map.of("quic", "on"), ObjectBridge.resolveFlags(flags, "2.0", true).delegate);
		// A null value cannot be resolved, and the error message names the flag in backticks.
		flags.entries.get("quic").values.set(0, null);
		assertEquals("Unable to resolve HTTP flag `quic`", assertThrows(IllegalArgumentException.class,
				() -> ObjectBridge.resolveFlags(flags, "2.0", true)).getMessage());
	}

	@Test
	public void keyboardFocusShowAndHide() {
		EditText edit = new EditText(activity);
		activity.setContentView(edit);
		// The window gets focus and pending main-looper work is drained before focus is requested.
		edit.getViewRootImpl().windowFocusChanged(true);
		shadowOf(Looper.getMainLooper()).idle();
		new ObjectBridge(edit, 13).requestFocusOnView();
		assertTrue(edit.isFocused());
		// The looper is idled again so that any posted keyboard work has run before the check.
		shadowOf(Looper.getMainLooper()).idle();
		InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
		assertTrue(shadowOf(imm).isSoftInputVisible());
		new ObjectBridge(edit, 14).hideKeyboard();
		assertFalse(shadowOf(imm).isSoftInputVisible());
	}

	@Test
	public void serializeToJson() {
		JsonEncoderConfig config = new JsonEncoderConfig();
		// With ignoreNullValues set, the null entry b is dropped from the output.
		config.ignoreNullValues = true;
		// URIs go through this registered encoder, which puts only the host into the JSON.
		config.objectEncoders.put(java.net.URI.class, (u5.d_2.Encoder) (o, out) -> out.h(Map.of("host", ((java.net.URI) o).getHost())));
		Map<String, Object> data = new LinkedHashMap<>();
		data.put("a", 1);
		data.put("b", null);
		data.put("c", List.of(true, java.net.URI.create("http://h")));
		assertEquals("{\"a\":1,\"c\":[true,{\"host\":\"h\"}]}", new ObjectBridge(config, 15).serializeToString(data));
	}

	@Test
	public void upcAIsEncodedAsEan13() {
		ObjectBridge writer = new ObjectBridge();
		// The 12-digit UPC-A code gets a leading 0 and is drawn as EAN-13, which is 95 modules
		// wide, so a width of 113 leaves 9 modules of margin on each side.
		BitGrid grid = writer.encodeUpcA("036000291452", 15, null);
		assertEquals(113, grid.width);
		// margin, start guard 101, digit 0 in L code 0001101
		StringBuilder head = new StringBuilder();
		for (int x = 8; x < 19; x++) head.append(grid.get(x, 0) ? '1' : '0');
		assertEquals("01010001101", head.toString());
		// The last digit is the check digit: 0,6,0,2,1,5 sum to 14 and times 3 make 42, plus
		// 3,0,0,9,4 make 58, so it must be 2 and a code ending in 3 is rejected.
		assertThrows(IllegalArgumentException.class, () -> writer.encodeUpcA("036000291453", 15, null));
		assertThrows(IllegalArgumentException.class, () -> writer.encodeUpcA("036000291452", 8, null));
	}

	@Test
	public void outputDeviceInfo() throws Exception {
		// The uiModeManager field is static and shared, so it is set to null at the start rather
		// than left to depend on earlier state.
		DeviceInfo.uiModeManager = null;
		ObjectBridge omid = new ObjectBridge(null, 16);
		assertFalse(omid.buildOutputDeviceInfo(null).getBoolean("noOutputDevice"));
		UiModeManager modes = activity.getSystemService(UiModeManager.class);
		// With no manager noOutputDevice is false, and with mode type 4 it becomes true.
		shadowOf(modes).setCurrentModeType(4);
		DeviceInfo.uiModeManager = modes;
		assertTrue(omid.buildOutputDeviceInfo(null).getBoolean("noOutputDevice"));
	}
}
