/*
 * Exercises `AdsUtils` and nearby SDK classes. It covers how load results map to enum constants,
 * lookup of constants by number, and parsing of unknown protobuf fields, including groups, nesting
 * and malformed tags. It also checks component wrapping, byte range copies and suspend fetchers
 * called by reflection. Listener fan-out runs through an unconfined coroutine scope, which records
 * calls synchronously, and the last test positions an overlay against an anchor view.
 */
package app.ads;

import static org.junit.Assert.*;

import ads_mobile_sdk.*;
import android.app.Activity;
import android.graphics.Rect;
import android.view.WindowManager;
import android.widget.FrameLayout;
import androidx.datastore.preferences.protobuf.l_2;
import app.events.EventHandler;
import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.CancellationException;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	private final AdsUtils utils = new AdsUtils();

	@Test
	public void loadResultsAndEnumNumbers() {
		// Input and expected constant alternate: cancellation maps to CANCELLED, any other
		// throwable to EXCEPTION, and `dv0` codes 7, 3 and 1 map to NOT_FOUND, NO_FILL and ERROR.
		Object[] cases = {new hv0(1), rm0.FILL, new iv0(), rm0.TIMEOUT, new bv0(new CancellationException()), rm0.CANCELLED,
			new bv0(new Error()), rm0.EXCEPTION, new dv0(7), rm0.NOT_FOUND, new dv0(3), rm0.NO_FILL, new dv0(1), rm0.ERROR};
		for (int i = 0; i < cases.length; i += 2) assertEquals(cases[i + 1], AdsUtils.mapLoadResult((LoadResult) cases[i]));
		assertEquals(w1_2.SECOND, AdsUtils.forNumber(2));
		// No constant has number 9, so the lookup throws.
		assertThrows(Exception.class, () -> AdsUtils.forNumber(9));
	}

	/**
	 * Takes ints so that bytes above 0x7f, such as 0x96, can be written directly, and parses them
	 * as unknown fields of a fresh `ku0`.
	 */
	private static yk3 parse(int... bytes) throws Exception {
		byte[] b = new byte[bytes.length];
		for (int i = 0; i < b.length; i++) b[i] = (byte) bytes[i];
		l_2 in = new l_2(new jv(b));
		ku0 message = new ku0();
		yk3 fields = AdsUtils.getUnknownFields(message);
		// The set must not be the shared `yk3.f` instance; it has to be a separate set stored on
		// the message, so parsing does not write into a shared default.
		assertTrue(fields != yk3.f && fields == message.b_4);
		while (in.a() != Integer.MAX_VALUE) assertTrue(AdsUtils.parseUnknownField(0, in, fields));
		return fields;
	}

	@Test
	public void unknownFieldsOfEachWireTypeAndMalformedInput() throws Exception {
		// 1 varint, 2 fixed64, 3 bytes, 4 group {5 fixed32}
		yk3 read = parse(0x08, 0x96, 0x01, 0x11, 1, 0, 0, 0, 0, 0, 0, 0, 0x1a, 2, 'a', 'b', 0x23, 0x2d, 7, 0, 0, 0, 0x24);
		// The group is recorded under its start tag 35, and its contents are stored as a nested
		// `yk3`.
		assertEquals(List.of(8, 17, 26, 35), read.tags);
		assertEquals(List.of(150L, 1L), read.values.subList(0, 2));
		assertEquals("ab", new String((byte[]) read.values.get(2)));
		yk3 group = (yk3) read.values.get(3);
		assertEquals(List.of(45), group.tags);
		assertEquals(List.of(7), group.values);
		int[] nested = new int[198];
		// Tag 0x0b opens group 1 and 0x0c closes it; 99 opens followed by 99 closes parse to a
		// single top-level value.
		for (int i = 0; i < 99; i++) { nested[i] = 0x0b; nested[197 - i] = 0x0c; }
		assertEquals(1, parse(nested).values.size());
		// 0x2c closes field 5 while group 4 is open, so the tags do not match.
		assertEquals("Protocol message end-group tag did not match expected tag.", assertThrows(bj1.class, () -> parse(0x23, 0x2c)).getMessage());
		assertThrows(bj1.class, () -> parse(0x0c));
		// 0x0e is field 1 with wire type 6, which has no meaning.
		assertThrows(InvalidWireTypeException.class, () -> parse(0x0e));
		// 198 unclosed groups exceed the nesting limit, while 99 stay within it.
		Arrays.fill(nested, 0x0b);
		assertTrue(assertThrows(bj1.class, () -> parse(nested)).getMessage().contains("too many levels of nesting"));
	}

	@Test
	public void componentsGetANamedFactoryAndRangesCopy() {
		components.InstanceFactory factory = c -> "made";
		Set<Object> no = Set.of();
		o5.b_2<Object> named = new o5.b_2<>("n", no, no, 0, 0, factory, no), unnamed = new o5.b_2<>(null, no, no, 0, 0, factory, no);
		// A named component gets a new factory that still delegates to the original one, and an
		// unnamed component comes back as the same instance.
		List<o5.b_2<?>> wrapped = utils.wrapComponents(() -> List.of(named, unnamed));
		assertNotSame(factory, wrapped.get(0).f);
		assertEquals("made", wrapped.get(0).f.create(null));
		assertSame(unnamed, wrapped.get(1));
		// Copies 3 bytes starting at offset 2, which gives 2, 3 and 4.
		assertArrayEquals(new byte[] {2, 3, 4}, utils.copyRange(new byte[] {0, 1, 2, 3, 4, 5}, 2, 3));
	}

	/** A suspend fetcher's Result value or failure. */
	private Object fetch(String name, Object... args) throws Exception {
		// The public method name carries a hyphenated suffix after the given name, so the lookup
		// matches by prefix.
		Method method = Arrays.stream(AdsUtils.class.getMethods()).filter(m -> m.getName().startsWith(name + "-")).findFirst().get();
		// The extra last slot receives the coroutine continuation that `runBlocking` supplies.
		Object[] all = Arrays.copyOf(args, args.length + 1);
		Object value;
		try {
			value = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, cont) -> {
				all[args.length] = cont;
				try { return method.invoke(utils, all); } catch (ReflectiveOperationException e) { throw new AssertionError(e); }
			});
		} catch (Exception e) {
			// A failure thrown out of `runBlocking` is returned, not rethrown, so tests can check
			// its type.
			return e;
		}
		Field boxed = Result.class.getDeclaredField("value");
		boxed.setAccessible(true);
		// The value may come back wrapped in a `Result`, so it is unwrapped through `Result`'s
		// private `value` field, and a `Failure` yields its exception.
		value = value instanceof Result ? boxed.get(value) : value;
		return value instanceof Result.Failure ? ((Result.Failure) value).exception : value;
	}

	@Test
	public void fetchersLoad() throws Exception {
		AdsLoadStore.values.put("plan", 5);
		assertEquals(5, fetch("fetchCachedValue", "plan"));
		// A key that is not in `AdsLoadStore.values` fails with `NoSuchElementException`.
		assertTrue(fetch("fetchCachedValue", "none") instanceof NoSuchElementException);
		// Parameters are appended as a query string, with the space encoded as "+".
		assertEquals("u?a=b+c", fetch("fetchAdRequest", "u", new app.requests.RequestParams(Map.of("a", "b c"))));
		// The ad unit id is added to the JSON object that starts out empty.
		assertEquals("{\"ad_unit_id\":\"u\"}", fetch("fetchAdResponse", "u", new app.requests.ResponseParams("{}")).toString());
	}

	/**
	 * The unconfined dispatcher runs launched work at once in the calling thread, so `calls` is
	 * complete when each dispatch returns.
	 */
	private final CoroutineScope now = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
	private final List<String> calls = new ArrayList<>();

	private <T> T recorder(Class<T> type) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, args) -> {
			// Records the method name, and when there is more than one argument it also appends
			// the first argument's elapsed realtime; that is how "dispatchWithListener7" arises.
			calls.add(m.getName() + (args != null && args.length > 1 ? ((EventHandler) args[0]).getElapsedRealtime() : ""));
			return Unit.INSTANCE;
		}));
	}

	@Test
	public void eventsReachEveryListener() throws Exception {
		// With two listeners, each dispatch is recorded twice.
		AdEventDispatcher ads = new AdEventDispatcher(now, Map.of("a", recorder(AdEventListener.class), "b", recorder(AdEventListener.class)));
		BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> {
			ads.dispatchOnce(c);
			ads.dispatchAll(c);
			return ads.dispatchWithListener(() -> 7L, c);
		});
		LifecycleListener one = recorder(LifecycleListener.class);
		// The same listener registered under two keys is still called once per key.
		LifecycleEventDispatcher life = new LifecycleEventDispatcher(now, Map.of("x", one, "y", one));
		life.dispatchOnCreate(); life.dispatchOnStart(); life.dispatchOnStartup(); life.onResume();
		life.dispatchOnAny(); life.onPause(); life.onStop(); life.onDestroy();
		// `LinkedHashSet` removes duplicates and keeps the first-seen order; 11 distinct names × 2
		// deliveries gives the 22 below.
		assertEquals("dispatchOnce dispatchAll dispatchWithListener7 dispatchOnCreate dispatchOnStart dispatchOnStartup onResume dispatchOnAny"
			+ " onPause onStop onDestroy", String.join(" ", new LinkedHashSet<>(calls)));
		assertEquals(22, calls.size());
	}

	@Test
	public void interstitialAndOverlay() {
		// Showing the interstitial runs the runnable that `z42` holds.
		new InterstitialPresenter(new ads_mobile_sdk.z42(() -> calls.add("shown"))).showInterstitial();
		assertEquals(List.of("shown"), calls);
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FrameLayout anchor = new FrameLayout(activity);
		activity.setContentView(anchor, new FrameLayout.LayoutParams(200, 300));
		WindowManager windows = activity.getWindowManager();
		ads_mobile_sdk.cy0 popup = new ads_mobile_sdk.cy0(activity);
		windows.addView(popup, new WindowManager.LayoutParams(100, 50));
		// Idling the main looper lets the popup and anchor lay out before their positions are
		// read.
		ShadowLooper.idleMainLooper();
		Rect rect = new Rect();
		anchor.getGlobalVisibleRect(rect);
		WindowManager.LayoutParams moved = new WindowManager.LayoutParams(100, 50);
		ads_mobile_sdk.zl1 scheduler = new ads_mobile_sdk.zl1(now);
		// Mode "1" places the popup at the anchor's visible bottom minus the 40 offset, and the
		// listener applies the same params object to the popup.
		new OverlayScrollListener(anchor, popup, "1", moved, 40, scheduler, windows).onScrollChanged();
		assertTrue(moved == popup.getLayoutParams() && moved.y == rect.bottom - 40);
		// Mode "0" uses the anchor's visible top minus 40 instead.
		new OverlayScrollListener(anchor, popup, "0", moved, 40, scheduler, windows).onScrollChanged();
		assertEquals(rect.top - 40, moved.y);
	}
}
