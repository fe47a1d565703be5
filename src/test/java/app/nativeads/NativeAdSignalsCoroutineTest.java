/*
 * Drives NativeAdSignalsCoroutine in two shapes. The emit form sends its value into a
 * FlowCollector, bumps a shared counter, and records a tracker event when its flag is true. The
 * logging form calls the JS engine method chosen by kind with a signals JSON built from the ad and
 * the signal strings. It maps anything the engine throws onto other exception types.
 */
package app.nativeads;

import static org.junit.Assert.*;

import ads_mobile_sdk.*;
import java.util.*;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdSignalsCoroutineTest {
	private static void run(NativeAdSignalsCoroutine c, Object receiver) throws Exception {
		// runBlocking supplies the continuation, and the receiver is the collector or null.
		BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> c.invoke(receiver, cont));
	}

	@Test
	public void emitCountsAndEmits() throws Exception {
		List<Object> emitted = new ArrayList<>();
		FlowCollector<Object> collector = (value, cont) -> { emitted.add(value); return Unit.INSTANCE; };
		EmissionTracker tracker = new EmissionTracker();
		Ref.IntRef counter = new Ref.IntRef();
		run(new NativeAdSignalsCoroutine(counter, tracker, "a", true), collector);
		run(new NativeAdSignalsCoroutine(counter, tracker, "b", false), collector);
		assertEquals(List.of("a", "b"), emitted);
		assertEquals(2, counter.element);
		// Only the run with true records an event: the value, its hash, and 1, the counter after
		// the first run.
		assertEquals(List.of(new EmissionEvent("a", "a".hashCode(), 1)), tracker.getEvents().getReplayCache());
	}

	private static NativeAdSignalsCoroutine logging(Flags flags, Tracer tracer, JsEngine js, int kind) {
		// Placement id 9 appears as placement_id in the JSON unless the placement flag is
		// disabled.
		qp0 ad = new qp0("ad", flags, 9, tracer, new kh3(new eq2(), new ih1(), new dt2(), new s8_2()), js);
		return new NativeAdSignalsCoroutine(ad, new vv1("as", "av", "sv", "ls", "sc"), "vs", true, kind);
	}

	@Test
	public void loggingCallsBuildTheSignalsJson() throws Exception {
		JsEngine js = new JsEngine();
		Tracer tracer = new Tracer();
		run(logging(new Flags(), tracer, js, 1), null);
		run(logging(new Flags().set("gads:enable_placement_id:enabled", false), tracer, js, 2), null);
		assertEquals("google.afma.nativeAds.handleImpression", js.calls.get(0)[0]);
		assertEquals("google.afma.nativeAds.handleNativeAdSignalsLogging", js.calls.get(1)[0]);
		// The keys come in a fixed order, and policy_validator_enabled reflects the true passed to
		// the coroutine.
		assertEquals("{\"ad\":\"ad\",\"asset_view_signal\":\"as\",\"ad_view_signal\":\"av\",\"scroll_view_signal\":\"sv\",\"lock_screen_signal\":\"ls\","
			+ "\"screen\":\"sc\",\"view_signals\":\"vs\",\"policy_validator_enabled\":true,\"placement_id\":9}", js.calls.get(0)[1]);
		assertFalse(new JSONObject(js.calls.get(1)[1]).has("placement_id"));
		assertTrue(tracer.spans.get(1).closed);
	}

	/**
	 * Casting through a type parameter lets a checked throwable leave a lambda that declares no
	 * exceptions.
	 */
	private static <T extends Throwable> Object sneaky(Throwable t) throws T {
		throw (T) t;
	}

	private static Throwable failWith(Throwable thrown) {
		JsEngine js = new JsEngine();
		js.handler = (method, json) -> sneaky(thrown);
		return assertThrows(Throwable.class, () -> run(logging(new Flags(), new Tracer(), js, 1), null));
	}

	@Test
	public void thrownErrorsAreMapped() {
		app.ads.PassThroughException y2 = new app.ads.PassThroughException("y", null);
		assertSame(y2, failWith(y2));
		// A PassThroughException comes out as the same object, a cancellation becomes ou0, and any
		// other error is wrapped in tu0 with the original as its cause.
		assertTrue(failWith(new CancellationException("c")) instanceof ou0);
		Throwable other = failWith(new IllegalStateException("x"));
		assertTrue(other instanceof tu0 && other.getCause().getMessage().equals("x"));
	}
}
