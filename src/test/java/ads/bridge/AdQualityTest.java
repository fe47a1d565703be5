/*
 * Tests for the ad-quality bridge. Each test builds real objects, runs one unit of work (often a
 * task's run or execute), drains the main looper where that work is posted, and checks the
 * resulting state. await polls a condition while idling the looper. args builds the mutable
 * argument lists the script functions take. loadRequest and hook assemble integration objects
 * whose load outcomes gather in the static loads list. Several tests change static state, such as
 * ConfigProvider, SdkCore settings, ViewReflection, LevelPlay listeners and the Chartboost
 * delegate, and do not restore it.
 */
package ads.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.amazon.aps.ads.ApsAd;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;
import com.unity3d.services.banners.BannerView;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import callbacks.LoadCallback;
import config.ConfigSnapshot;
import placement.PlacementStore;

@RunWith(RobolectricTestRunner.class)
public class AdQualityTest {

    /**
     * Tries up to 500 rounds, each idling the main looper and then sleeping 10 ms, so it waits
     * about 5 s plus looper work. The final assertTrue fails the test if the condition never
     * became true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * A new, growable ArrayList, since the script functions and handlers here receive ArrayList
     * arguments, while Arrays.asList alone gives a fixed-size list.
     */
    private static ArrayList<Object> args(Object... values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    @Test
    public void keyValuePairRejectsBlankAndComparesByContent() {
        // A blank key and a null value are both rejected at construction. Equality and hash then
        // follow the content of key and value.
        assertThrows(IllegalArgumentException.class, () -> new KeyValuePair(" ", "v"));
        assertThrows(IllegalArgumentException.class, () -> new KeyValuePair("k", null));
        KeyValuePair pair = new KeyValuePair("k", "v");
        assertEquals(pair, new KeyValuePair("k", "v"));
        assertEquals(pair.hashCode(), new KeyValuePair("k", "v").hashCode());
        assertNotEquals(pair, new KeyValuePair("k", "w"));
        assertEquals("k'v'22", pair.toString());
    }

    /** A rule that matches or not, and notes the position its sequence was at. */
    static final class Step extends RuleBase {
        final boolean hit;
        final List<Integer> seen;

        Step(boolean hit, List<Integer> seen) {
            // Every Step uses flag byte 1, the same one the sequences below use. Each step reports
            // size 3 and sizeUpTo 0, which fixes the sequence totals checked later.
            super((byte) 1);
            this.hit = hit;
            this.seen = seen;
        }

        public int size() {
            return 3;
        }

        public int sizeUpTo(ParseState state) {
            return 0;
        }

        public MatchResult match(ParseState state, ScriptContext context) {
            // Records the position of the parent state, meaning the position inside the sequence
            // running this step, not the outer state.
            seen.add(state.parent.position);
            MatchResult result = new MatchResult(hit ? "ok" : null);
            result.success = hit;
            return result;
        }
    }

    @Test
    public void ruleSequenceMatchesAndSizes() {
        List<Integer> seen = new ArrayList<>();
        // The first step fails and the second matches, yet the sequence succeeds with the second
        // step's value. seen being 0, 1 shows each step ran with the inner position set to its
        // index, and the outer position 5 is left unchanged.
        RuleSequence matching = new RuleSequence(args(new Step(false, seen), new Step(true, seen)), (byte) 1);
        ParseState state = new ParseState(new HashMap(), null, false);
        state.position = 5;
        MatchResult result = matching.match(state, new ScriptContext());
        assertTrue(result.success);
        assertEquals("ok", result.value);
        assertEquals(Arrays.asList(0, 1), seen);
        assertEquals(5, state.position);

        RuleSequence failing = new RuleSequence(args(new Step(false, seen), new Step(false, seen)), (byte) 1);
        assertFalse(failing.match(state, new ScriptContext()).success);
        // Two steps of size 3 give 3 + 3 = 6, and the sequence reports 2 more, so 8.
        assertEquals(8, failing.size());
        state.position = 1;
        assertEquals(4, failing.sizeUpTo(state));
        // Equality ignores the steps' hit flags, since true, true equals false, true. It does
        // depend on the number of steps and on the flag byte.
        assertEquals(matching, new RuleSequence(args(new Step(true, seen), new Step(true, seen)), (byte) 1));
        assertNotEquals(matching, new RuleSequence(args(new Step(true, seen)), (byte) 1));
        assertNotEquals(matching, new RuleSequence(args(new Step(false, seen), new Step(true, seen)), (byte) 2));
    }

    @Test
    public void scriptFunctionsCompareMatchAndFetch() {
        // findMatch accepts one pattern or a list of patterns. With the list, "order" finds "ORDER
        // 1". With a third argument of false, the same pattern misses it and gives null.
        assertTrue(ScriptFunctions.compareStrings(args("a", "b")) < 0);
        assertFalse(ScriptFunctions.isNonEmpty(args("")));
        assertEquals("123", ScriptFunctions.findMatch(args("Order 123", "\\d+")));
        assertEquals("ORDER", ScriptFunctions.findMatch(args("ORDER 1", Arrays.asList("zzz", "order"))));
        assertNull(ScriptFunctions.findMatch(args("ORDER 1", "order", false)));
        // Collects every match of the first pattern ("1", "22") before the matches of the next
        // ("b").
        assertEquals(Arrays.asList("1", "22", "b"), ScriptFunctions.collectMatches(args("a1b22", Arrays.asList("\\d+", "b"))));
        Map<String, Object> source = new LinkedHashMap<>();
        source.put("a", "ad-1");
        source.put("b", Arrays.asList("x", "ad-2", "ad-3"));
        // Looks through map values, including nested lists, keeps the strings a pattern matches,
        // and stops at the limit of 2, so "ad-3" is left out.
        assertEquals(Arrays.asList("ad-1", "ad-2"), ScriptFunctions.fetchItems(args(source, Arrays.asList("ad-\\d"), 2)));
        // on the main thread nothing is decompressed
        assertNull(ScriptFunctions.decompressBase64(args("H4sIAAAAAAAAAEtMBQBDvqXCAgAAAA==")));
    }

    @Test
    public void scriptHandlersReadAndSetAdValues() {
        ScriptContext context = new ScriptContext();
        ApsAd aps = new ApsAd();
        aps.adView = "view";
        assertEquals("view", new ApsAdViewGetter().invoke(args(aps), context));
        PublisherAdView banner = new PublisherAdView();
        AdListener listener = new AdListener() {};
        new SetAdListenerBridge().invoke(args(banner, listener), context);
        assertSame(listener, new PublisherListenerGetter().invoke(args(banner), context));
        LevelPlayImpressionDataListener impressions = new LevelPlayImpressionDataListener() {};
        LevelPlay.impressionListeners.add(impressions);
        new ImpressionListenerRemover().invoke(args(impressions), context);
        assertFalse(LevelPlay.impressionListeners.contains(impressions));
        // The check gives true for a ChartboostDelegateImpl delegate and false for a plain Object.
        Chartboost.delegate = new ChartboostDelegateImpl();
        assertEquals(true, new ChartboostDelegateCheck().invoke(args(), context));
        Chartboost.delegate = new Object();
        assertEquals(false, new ChartboostDelegateCheck().invoke(args(), context));

        BannerView view = new BannerView();
        BannerView.IListener bannerListener = new BannerView.IListener() {};
        // ScriptDispatcher picks its action by the int. Kind 7 sets the banner's listener, which
        // kind 11 then reads back as the same object.
        new ScriptDispatcher(null, 7).invoke(args(view, bannerListener), context);
        assertSame(bannerListener, new ScriptDispatcher(null, 11).invoke(args(view), context));
        ads_mobile_sdk.dp rewarded = new ads_mobile_sdk.dp(new ads_mobile_sdk.RewardedAdCore("unit", new e4.a_2(1, "coin")));
        assertSame(ads_mobile_sdk.bw2.b_4, new ScriptDispatcher(null, 17).invoke(args(rewarded), context));
        Bundle extras = new Bundle();
        rewarded.b_4.q.setExtras(extras);
        assertSame(extras, new ScriptDispatcher(null, 18).invoke(args(rewarded), context));
        b.kd inner = new b.kd();
        inner.responseInfo = "info";
        ads_mobile_sdk.ov wrapped = new ads_mobile_sdk.ov();
        wrapped.a = inner;
        assertEquals("info", new ScriptDispatcher(null, 13).invoke(args(wrapped), context));
        // Kind 12 does not accept this argument and throws ClassCastException to the caller. Kind
        // 4 with a plain string gives null.
        assertThrows(ClassCastException.class, () -> new ScriptDispatcher(null, 12).invoke(args(rewarded), context));
        assertNull(new ScriptDispatcher(null, 4).invoke(args("LIFECYCLE"), context));
    }

    @Test
    public void trackingAndDeferredCallsReachTheirFunctions() {
        EventDispatcher events = new EventDispatcher();
        List<ArrayList> calls = new ArrayList<>();
        // The function stored under the empty key receives the tracking calls.
        events.functions.put("", (list, context) -> calls.add(list));
        JSONObject data = new JSONObject();
        View view = new View(RuntimeEnvironment.getApplication());
        // Without batching, onAdShown calls the function at once with four arguments: data, two
        // nulls and the view. With batching on, onAdClosed is queued in batched and calls nothing.
        new TrackingBridge(events, false).onAdShown(data, null, view);
        assertEquals(Arrays.asList(data, null, null, view), calls.get(0));
        new TrackingBridge(events, true).onAdClosed(data, null, view);
        assertEquals(1, calls.size());
        assertEquals(1, events.batched.size());

        ScriptContext script = new ScriptContext();
        script.functions.put("f", (list, context) -> calls.add(list));
        // Both deferred calls reach f. calls then holds the tracking call, x's list and y's list,
        // so y's list is at index 2.
        new DeferredCall(script, "f", Arrays.asList("x")).run();
        new DeferredListCall(script, "f", true, args("y")).run();
        assertEquals(args("y"), calls.get(2));
        // a required function that is missing fails the task, not the caller
        new DeferredCall(script, "missing", Arrays.asList("z")).run();
        // The count stays at 3, so the missing function added nothing and run returned normally.
        assertEquals(3, calls.size());
    }

    @Test
    public void eventReporterDeduplicatesSamplesAndMerges() {
        EventSender sender = new EventSender();
        EventReporter reporter = new EventReporter(null, sender);
        ConfigSnapshot snapshot = new ConfigSnapshot(new JSONObject());
        snapshot.forceSampling = true;
        // forceSampling makes every event pass sampling, so only deduplication decides what is
        // queued.
        ConfigProvider.set(snapshot);
        reporter.listeners.add((EventDataProvider) (name, event) -> new JSONObject(Collections.singletonMap("p", 1)));
        reporter.reportEvent("t", "load", "sdk", null, new JSONObject(Collections.singletonMap("x", 2)), false);
        // An identical second event is dropped. The one queued entry merges the listener's p with
        // the extra data's x.
        reporter.reportEvent("t", "load", "sdk", null, null, false);
        assertEquals(1, sender.queue.size());
        assertEquals(1, sender.queue.get(0).optInt("p"));
        assertEquals(2, sender.queue.get(0).optInt("x"));
        // The final true lets the repeated event through, so the queue grows to 2.
        reporter.reportEvent("t", "load", "sdk", null, null, true);
        assertEquals(2, sender.queue.size());
        ConfigProvider.set(new ConfigSnapshot(new JSONObject(Collections.singletonMap("", 0))));
        // With the new snapshot the show event is not queued, and the count stays at 2.
        reporter.reportEvent("t", "show", "sdk", null, null, false);
        assertEquals(2, sender.queue.size());
    }

    @Test
    public void cachedAdTaskFallsBackRetriesOfflineAndDecrypts() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Answers 404 on the first request and 200 after that, so the loader's fallback path can
        // be counted in hits.
        server.createContext("/cfg", exchange -> {
            byte[] body = "{\"a\":1}".getBytes();
            exchange.sendResponseHeaders(hits.incrementAndGet() == 1 ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/cfg";
            NetworkMonitor monitor = new NetworkMonitor();
            CacheManager manager = new CacheManager(null, new HttpClient(monitor));
            List<String> results = new CopyOnWriteArrayList<>();
            CacheRequest request = new CacheRequest(url, "key");
            manager.load(request, results::add);
            await(() -> results.size() == 1);
            // Two hits show the 404 led to one more request before the single result. After that
            // fallback, hostVariantEnabled is false.
            assertEquals(2, hits.get());
            assertFalse(request.hostVariantEnabled);
            // the hidden charset name leaves the downloaded value unusable
            assertNull(results.get(0));

            // While offline, execute sends no request and queues a RetryTask in the monitor.
            // setConnected(true) runs it, which gives the third hit and the second result.
            monitor.connected = false;
            new CachedAdTask(manager, url, new CacheRequest(url, "key"), "key", results::add).execute();
            assertEquals(1, monitor.pendingTasks.size());
            assertTrue(monitor.pendingTasks.get(0) instanceof RetryTask);
            monitor.setConnected(true);
            await(() -> results.size() == 2);
            assertEquals(3, hits.get());
        } finally {
            server.stop(0);
        }
        // A payload that is already plain JSON comes back unchanged.
        assertEquals("{\"a\":1}", CachedAdTask.decryptPayload("{\"a\":1}"));
        assertEquals("", CachedAdTask.decryptPayload("{\"\":\"AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA\"}"));
    }

    /**
     * Static so the loadCallback lambda in loadRequest can record into it across requests. The
     * test that reads it clears it first.
     */
    private static final List<Object[]> loads = new CopyOnWriteArrayList<>();

    /**
     * Each request gets a new AdLoadStore whose callback appends name and outcome to loads, with
     * the callback name "cb".
     */
    private static AdLoadRequest loadRequest(IntegrationConfig config) {
        AdLoadStore store = new AdLoadStore();
        store.loadCallback = (name, outcome) -> loads.add(new Object[] {name, outcome});
        return new AdLoadRequest(new IntegrationManager(config, new IntegrationOptions(true, true), null), store, "cb");
    }

    /**
     * Every hook tracks the single method "m1". The two method hooks take a null script.
     */
    private static Hook hook(String type, ISAdQualityAdType adType, String script) {
        Hook hook = new Hook(type, adType);
        hook.methods = new JSONArray(Arrays.asList("m1"));
        hook.script = script;
        return hook;
    }

    @Test
    public void adLoadTaskAppliesEachHookTypeAndReportsFailure() throws Exception {
        loads.clear();
        SdkCore.getSettings().data = new JSONObject("{\"\":[4]}");
        IntegrationConfig config = new IntegrationConfig("id", "name", new JSONObject("{\"\":{\"s\":1}}"));
        IntegrationTarget target = new IntegrationTarget("t");
        target.components.put("c", new AdComponent("c"));
        // One hook of each of the five types goes on one target, so each apply path is exercised
        // in a single load.
        target.hooks.add(hook(IntegrationSession.TYPE_TRACKED_METHODS, ISAdQualityAdType.UNKNOWN, null));
        Hook callback = hook(IntegrationSession.TYPE_CALLBACK_SCRIPT, ISAdQualityAdType.BANNER, "{}");
        callback.callbackComponentName = "c";
        target.hooks.add(callback);
        target.hooks.add(hook(IntegrationSession.TYPE_TRACKING_SCRIPT, ISAdQualityAdType.UNKNOWN, "{}"));
        target.hooks.add(hook(IntegrationSession.TYPE_VIEW_SCRIPT, ISAdQualityAdType.REWARDED_VIDEO, "{}"));
        target.hooks.add(hook(IntegrationSession.TYPE_INTERCEPTED_METHODS, ISAdQualityAdType.UNKNOWN, null));
        config.targets.put("t", target);
        // The disabled target gets no session, which is why exactly one session is expected.
        IntegrationTarget off = new IntegrationTarget("off");
        off.disabled = true;
        config.targets.put("off", off);
        AdLoadRequest request = loadRequest(config);
        new AdLoadTask(request).run();
        shadowOf(Looper.getMainLooper()).idle();

        IntegrationSession session = (IntegrationSession) request.manager.getSessions().get(0);
        assertEquals(1, request.manager.getSessions().size());
        assertSame(session, config.registry.sessionIndex.sessions.get("t"));
        assertEquals(Arrays.asList("m1"), session.methodTracker.methodNames);
        assertTrue(MethodTrackerRegistry.getInstance().trackers.contains(session.methodTracker));
        assertNotNull(session.interceptor);
        // the view hook has an excluded ad type
        assertEquals(Arrays.asList(IntegrationSession.TYPE_CALLBACK_SCRIPT, IntegrationSession.TYPE_TRACKING_SCRIPT), session.appliedHooks);
        assertEquals(2, session.scriptRunner.loaded.size());
        // The first script loaded is paired with a ComponentAction of kind 20.
        assertEquals(20, ((ComponentAction) session.scriptRunner.loaded.get(0)[1]).kind);
        // Stages are added asynchronously, so the test waits for all three. They are compared
        // sorted because their order is not fixed.
        await(() -> session.stages.size() == 3);
        assertEquals(Arrays.asList("background", "blocking", "main"), sorted(session.stages));
        assertSame(config.settings, ActiveSettings.current);
        // A complete load reports LoadSucceeded under the request's callback name.
        assertArrayEquals(new Object[] {"cb", LoadSucceeded.INSTANCE}, loads.get(0));

        IntegrationConfig broken = new IntegrationConfig("id2", "broken", new JSONObject());
        // A null target makes the load fail. The load state stored for id2 is set to false, and
        // LoadFailed is reported as the second entry.
        broken.targets.put("t", null);
        AdLoadRequest failing = loadRequest(broken);
        JSONObject state = new JSONObject();
        failing.store.loadStates.put("id2", state);
        new AdLoadTask(failing).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(state.getBoolean(""));
        assertArrayEquals(new Object[] {"cb", LoadFailed.INSTANCE}, loads.get(1));
    }

    /**
     * Sorts a copy, so the session's own stages list keeps its order.
     */
    private static List<String> sorted(List<String> list) {
        List<String> copy = new ArrayList<>(list);
        Collections.sort(copy);
        return copy;
    }

    @Test
    public void initListenersHearSuccessOrFailureOnce() {
        AdQualityController controller = new AdQualityController();
        List<String> heard = new ArrayList<>();
        ISAdQualityInitListener listener = new ISAdQualityInitListener() {
            public void adQualitySdkInitSuccess() {
                heard.add("ok");
            }

            public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                heard.add(error + ":" + message);
            }
        };
        controller.initListener.add(listener);
        InitListenerAdapter adapter = new InitListenerAdapter(new InitRequest(controller));
        // The failure reaches the listener on the main looper as error:message, after which the
        // listener list is emptied. The listener therefore has to be added again before the
        // success call can be heard.
        adapter.adQualitySdkInitFailed(ISAdQualityInitError.ILLEGAL_APP_KEY, "bad");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("ILLEGAL_APP_KEY:bad"), heard);
        assertTrue(controller.initListener.isEmpty());
        controller.initListener.add(listener);
        adapter.adQualitySdkInitSuccess();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("ILLEGAL_APP_KEY:bad", "ok"), heard);
        // Success marks the controller initialized, in addition to notifying the listener once.
        assertTrue(controller.initialized);
    }

    /**
     * Holder with a views field that ViewReflection reads by name in the collector test.
     */
    public static final class Windows {
        public final List<View> views = new ArrayList<>();
    }

    @Test
    public void smallTasksAndCollectorsDoTheirWork() throws Exception {
        CopyOnWriteArrayList<float[]> samples = new CopyOnWriteArrayList<>();
        samples.add(new float[] {0, 0, 0});
        samples.add(new float[] {2, 2, 2});
        // Each axis has mean 1 with deviations of -1 and +1. Those square to 1 and average to 1,
        // so the variance is 1.0.
        assertEquals(1.0, SensorDataCollector.computeVariance(samples), 1e-9);
        CheckResult check = new SensorDataCollector(RuntimeEnvironment.getApplication()).collect();
        assertEquals(Arrays.asList(60), check.reasons);
        assertFalse(check.passed);

        List<ArrayList> collected = new ArrayList<>();
        // The first collection runs before ViewReflection is set and yields an empty list. The
        // second, pointed at windows.views, yields the one view. The looper is drained before both
        // results are checked.
        new ViewListCollector(collected::add).execute();
        Windows windows = new Windows();
        View view = new View(RuntimeEnvironment.getApplication());
        windows.views.add(view);
        ViewReflection.viewClass = Windows.class;
        ViewReflection.viewInstance = windows;
        ViewReflection.fieldName = "views";
        new ViewListCollector(collected::add).execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(new ArrayList(), args(view)), collected);

        AdInstance ad = new AdInstance();
        List<View> attached = new ArrayList<>();
        ad.tracker.registry.observers.add((ViewObserver) attached::add);
        // The task hands the view to each observer in the ad tracker's registry.
        new ViewAttachTask(ad, view).run();
        assertEquals(Arrays.asList(view), attached);

        PlacementStore store = new PlacementStore();
        store.placements.put("p", new Placement("p"));
        AdInfo info = new AdInfo("ad");
        // A known placement gets the AdInfo and one UPDATED entry. The unknown placement "none"
        // changes nothing, so updated keeps one entry.
        new CacheUpdateTask(store, "p", info).run();
        new CacheUpdateTask(store, "none", info).run();
        assertSame(info, store.placements.get("p").adInfo);
        assertEquals(PlacementState.UPDATED, store.updated.get(0).state);
        assertEquals(1, store.updated.size());

        AdController controller = new AdController(null);
        List<String> done = new ArrayList<>();
        // With refreshCount false the callback does not run and stays in pendingList. Once the
        // flag is set, the next callback runs at once.
        new DeferredCallback(controller, () -> done.add("early")).run();
        controller.refreshCount = true;
        new DeferredCallback(controller, () -> done.add("ready")).run();
        assertEquals(Arrays.asList("ready"), done);
        assertEquals(1, controller.pendingList.size());

        RegisteredListener registered = new RegisteredListener() {};
        // The task adds the holder's listener to the shared ListenerRegistry singleton.
        new RegisterTask(new ListenerHolder(registered)).run();
        assertTrue(ListenerRegistry.getInstance().listeners.contains(registered));
        boolean[] enabled = {false};
        // EnableTask passes true to its consumer, and ActionTask and TaskRunnable each run their
        // action once, in order.
        new EnableTask(on -> enabled[0] = on).run();
        new ActionTask(() -> done.add("action")).run();
        new TaskRunnable(() -> done.add("task")).run();
        assertTrue(enabled[0]);
        assertEquals(Arrays.asList("ready", "action", "task"), done);

        FiveAdFormat five = new FiveAdFormat();
        // The format reports the Five SDK class, and readValue returns null in this environment.
        assertEquals(com.five_corp.ad.FiveAd.class, five.getSdkClass());
        assertNull(five.readValue());
        AdQualityConfig config = new AdQualityConfig();
        assertTrue(config.enabled && !config.initialized);
        assertEquals("", KeyConstants.KEY_ONE);
    }
}
