/*
 * Exercises ComponentHolder, one class whose constructors lead to unrelated behaviours. These are
 * AES key parameter building, emoji span insertion, installation-file persistence,
 * identity-checked registries, reporter and scheduler factories, future completion, action-mode
 * forwarding, task completion handling, web message listener setup, activity tracking, per-class
 * lookup caching, overlay callbacks, and the create and of factories. Where a constructor takes an
 * int code, the tests pair each code with one of these behaviours, for example 11 and 12 in
 * getBuildsReporterOrScheduler. Robolectric makes views, loopers and activities real objects. Each
 * test builds its own holder; only the web message test changes static state, and it restores that
 * state in finally.
 */
package app.holder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ads_mobile_sdk.*;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.SpannableString;
import android.view.View;
import android.webkit.WebView;
import androidx.emoji2.text.a0_2;
import androidx.emoji2.text.x_2;
import androidx.emoji2.text.y_2;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;
import coroutines.PendingCall;
import java.io.ByteArrayInputStream;
import java.io.BufferedInputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentHolderTest {
    /**
     * The Robolectric application context, used wherever a test needs file storage or a real
     * Android object.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aesKeyParameters() throws Exception {
        ComponentHolder holder = new ComponentHolder(null, keys.Variant.TINK, 3, false);
        // Building parameters fails until a key size is set. A size of 24 is refused, and 32 is
        // accepted and carried into the parameters together with the TINK variant.
        assertThrows(GeneralSecurityException.class, holder::buildParameters);
        assertThrows(InvalidAlgorithmParameterException.class, () -> holder.setKeySize(24));
        holder.setKeySize(32);
        keys.KeyParameters params = holder.buildParameters();
        assertEquals(32, params.keySize);
        assertEquals(keys.Variant.TINK, params.variant);
    }

    @Test
    public void emojiSpanSetUnlessSystemRendered() {
        ComponentHolder holder = new ComponentHolder(4, new SpanMaker() { }, null);
        // The text is "a" followed by one surrogate pair, so the emoji covers indices 1 to 3. With
        // x_2(4), g still returns true but leaves no result. With x_2(0) it produces a spannable
        // copy carrying one y_2 span that starts at index 1, and that span's field a is the same
        // emoji object.
        assertTrue(holder.g("a\uD83D\uDE00", 1, 3, new x_2(4)));
        assertNull(holder.getResult());
        x_2 emoji = new x_2(0);
        assertTrue(holder.g("a\uD83D\uDE00", 1, 3, emoji));
        SpannableString text = (SpannableString) ((a0_2) holder.getResult()).a;
        y_2[] spans = text.getSpans(0, 3, y_2.class);
        assertEquals(1, spans.length);
        assertSame(emoji, spans[0].a);
        assertEquals(1, text.getSpanStart(spans[0]));
    }

    @Test
    public void installationFilePersistsAndReadsBack() {
        ComponentHolder holder = new ComponentHolder(new platform.AppInstance(context, "app"));
        holder.persist(new installations.InstallationEntry("fid1", 3, "auth", "refresh", 3600, 1000, null));
        // The file name carries the name given to AppInstance, here "app", between a fixed prefix
        // and the .json extension.
        assertEquals("PersistedInstallation.app.json", holder.dataFile().getName());
        installations.InstallationEntry read = holder.read();
        assertEquals("fid1", read.fid);
        assertEquals(3, read.status);
        assertEquals("auth", read.authToken);
        assertEquals("refresh", read.refreshToken);
        assertEquals(3600, read.expiresIn);
        assertEquals(1000, read.createdAt);
        assertNull(read.error);
        // An entry with null tokens makes persist throw. The read that follows still returns fid1,
        // so the failed write left the earlier contents readable.
        assertThrows(NullPointerException.class,
                () -> holder.persist(new installations.InstallationEntry("fid2", 0, null, null, 0, 0, null)));
        assertEquals("fid1", holder.read().fid);
    }

    @Test
    public void registryAcceptsSameObjectOnly() throws Exception {
        ComponentHolder holder = new ComponentHolder(new PrimitiveTables());
        PrimitiveConstructor constructor = new PrimitiveConstructor(String.class, Integer.class);
        holder.registerConstructor(constructor);
        // Registering the very same constructor twice is accepted. A different object built from
        // the same two classes is refused with GeneralSecurityException. Wrappers follow the same
        // rule: the repeated lambda passes and a new one is refused.
        holder.registerConstructor(constructor);
        assertThrows(GeneralSecurityException.class,
                () -> holder.registerConstructor(new PrimitiveConstructor(String.class, Integer.class)));
        PrimitiveWrapper wrapper = () -> Long.class;
        holder.registerWrapper(wrapper);
        holder.registerWrapper(wrapper);
        assertThrows(GeneralSecurityException.class, () -> holder.registerWrapper(() -> Long.class));
    }

    @Test
    public void getBuildsReporterOrScheduler() {
        tracking.Config config = new tracking.Config("https://example.invalid");
        // Code 11 builds a reporter whose config comes from the lazy value. Code 12 builds a
        // scheduler that holds the store returned by the first provider and keeps the second
        // provider itself.
        Object reporter = new ComponentHolder(new tracking.ContextHolder(context), new core.LazyValue(() -> config), 11, false).get();
        assertSame(config, ((reports.Reporter) reporter).config);
        schedule.Store store = new schedule.Store() { };
        inject.ValueProvider uploader = () -> "uploader";
        Object scheduler = new ComponentHolder((inject.ValueProvider) () -> store, uploader, 12, false).get();
        assertSame(store, ((schedule.Scheduler) scheduler).store);
        assertSame(uploader, ((schedule.Scheduler) scheduler).provider);
    }

    @Test
    public void setStateCompletesFuture() throws Exception {
        ComponentHolder ok = new ComponentHolder(3);
        work.Succeeded done = new work.Succeeded();
        ok.setState(done);
        // A success state completes the future held in second with that same object. A failure
        // completes it exceptionally, so get throws ExecutionException whose cause is the original
        // exception.
        assertSame(done, ((futures.SettableResult) ok.second).get());
        ComponentHolder failing = new ComponentHolder(3);
        assertFalse(((futures.SettableResult) failing.second).isDone());
        IllegalStateException cause = new IllegalStateException("boom");
        failing.setState(new work.Failed(cause));
        ExecutionException e = assertThrows(ExecutionException.class, () -> ((futures.SettableResult) failing.second).get());
        assertSame(cause, e.getCause());
    }

    @Test
    public void actionModeCallbacksForwardAndFinish() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        modes.ModeCallback inner = new modes.ModeCallback() {
            public boolean onCreateActionMode(modes.EditMode m, android.view.Menu menu) { calls.add("create"); return true; }
            public boolean onPrepareActionMode(modes.EditMode m, android.view.Menu menu) { calls.add("prepare"); return false; }
            public boolean onActionItemClicked(modes.EditMode m, android.view.MenuItem item) { calls.add("click"); return true; }
            public void onDestroyActionMode(modes.EditMode m) { calls.add("destroy"); }
        };
        compat.Delegate delegate = new compat.Delegate();
        delegate.window = activity.getWindow();
        delegate.modeView = new View(activity);
        delegate.subDecor = new View(activity);
        delegate.mode = new modes.EditMode();
        modes.EditMode mode = delegate.mode;
        // Records whether the app callback receives the very mode object that was current on the
        // delegate.
        delegate.callback = (compat.AppCallback) m -> calls.add("finished:" + (m == mode));
        ComponentHolder holder = new ComponentHolder(inner, delegate, 6, false);
        assertTrue(holder.onCreateActionMode(mode, null));
        assertFalse(holder.onPrepareActionMode(mode, null));
        assertTrue(holder.onActionItemClicked(mode, null));
        holder.onDestroyActionMode(mode);
        // Each callback is forwarded to inner and its return value passed back. Destroy also
        // reports to the app callback after inner, clears delegate.mode and leaves a fade animator
        // set.
        assertEquals(List.of("create", "prepare", "click", "destroy", "finished:true"), calls);
        assertNull(delegate.mode);
        assertNotNull(delegate.fadeAnimator);
    }

    @Test
    public void appSetIdCompletion() {
        ki source = new ki(context);
        PendingCall ok = new PendingCall();
        Task<Object> success = new Task<>();
        AppSetIdInfo info = new AppSetIdInfo("id-1", 1);
        success.trySetResult(info);
        new ComponentHolder(source, ok, 7, false).onComplete(success);
        // With code 7 and a ki source, the three task outcomes map onto the pending call. Success
        // wraps the AppSetIdInfo, cancellation gives INTERNAL_ERROR, and a failure carries the
        // task's exception as is.
        assertSame(info, ((jr) ((hv0) ok.getNow(null)).b).a);

        PendingCall cancelled = new PendingCall();
        Task<Object> cancel = new Task<>();
        cancel.trySetCanceled();
        new ComponentHolder(source, cancelled, 7, false).onComplete(cancel);
        assertEquals(ae1.INTERNAL_ERROR, ((ev0) cancelled.getNow(null)).b);

        PendingCall failed = new PendingCall();
        Task<Object> failure = new Task<>();
        Exception error = new Exception("no id");
        failure.trySetException(error);
        new ComponentHolder(source, failed, 7, false).onComplete(failure);
        assertSame(error, ((bv0) failed.getNow(null)).c);
        assertEquals(2, source.b.messages.size());
    }

    @Test
    public void webMessageListenerOrFallback() {
        WebView webView = new WebView(context);
        shared.WebBridge missing = new shared.WebBridge("omid");
        // Without WEB_MESSAGE_LISTENER in the supported set, addWebMessageListener switches the
        // bridge to its fallback.
        new ComponentHolder(webView, missing).addWebMessageListener();
        assertTrue(missing.usesFallback);
        WebViewFeature.SUPPORTED.add("WEB_MESSAGE_LISTENER");
        try {
            shared.WebBridge bridge = new shared.WebBridge("omid");
            ComponentHolder holder = new ComponentHolder(webView, bridge);
            holder.addWebMessageListener();
            assertFalse(bridge.usesFallback);
            // With the feature present, the holder is registered on the WebView under the bridge
            // name, wrapped in an e7 whose field a is the holder.
            assertSame(holder, ((e7) WebViewCompat.LISTENERS.get(webView).get("omid")).a);
        } finally {
            // SUPPORTED is static, so it is cleared even when an assertion fails; otherwise the
            // feature would stay on for later tests.
            WebViewFeature.SUPPORTED.clear();
        }
    }

    @Test
    public void activityTrackedOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<Object> tracked = new ArrayList<>();
        tracking.Tracker tracker = new tracking.Tracker();
        ComponentHolder holder = new ComponentHolder(tracked, tracker, 8, false);
        holder.onActivityFocused(activity);
        // Idling the main looper runs the work posted to the main thread before the assertion
        // checks it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(activity), tracked);
        holder.onActivityOpened(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tracker.records.size());
        // Opening the already tracked activity adds one tracker record but no second entry to the
        // tracked list.
        assertEquals(1, tracked.size());
    }

    @Test
    public void lookupCachesPerClass() {
        AtomicInteger built = new AtomicInteger();
        ComponentHolder holder = new ComponentHolder((functions.Mapper) type -> {
            built.incrementAndGet();
            return new serial.Serializer() { };
        });
        serial.Serializer first = holder.lookup(new reflection.TypeRef(String.class));
        assertSame(first, holder.lookup(new reflection.TypeRef(String.class)));
        assertNotSame(first, holder.lookup(new reflection.TypeRef(Integer.class)));
        // The mapper runs once per class. A second String lookup returns the cached serializer and
        // Integer builds a new one, giving two builds.
        assertEquals(2, built.get());
    }

    @Test
    public void overlayResumesPendingCallOnce() {
        PendingCall shown = new PendingCall();
        ComponentHolder holder = new ComponentHolder(shown, new AtomicBoolean(), 7, false);
        holder.onShown(null);
        holder.onDismissed(null);
        // After onShown and then onDismissed, the call holds Unit.
        assertSame(kotlin.Unit.INSTANCE, shown.getNow(null));

        AtomicBoolean claimed = new AtomicBoolean();
        PendingCall failed = new PendingCall();
        new ComponentHolder(failed, claimed, 7, false).onError(null);
        assertTrue(String.valueOf(failed.getNow(null)).contains("HSDP open failed: null"));
        PendingCall later = new PendingCall();
        new ComponentHolder(later, claimed, 7, false).onDismissed(null);
        // Both holders share claimed. Once the first holder's error path has run, a dismissal on
        // the second holder leaves its call pending, so the shared flag lets only one of them
        // resume a call.
        assertTrue(later.isActive());
    }

    @Test
    public void createAndOf() throws Exception {
        ComponentHolder created = ComponentHolder.create("name", "1.0");
        assertEquals("name", created.first);
        assertEquals("1.0", created.second);
        // An empty name or a null version is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ComponentHolder.create("", "1.0"));
        assertThrows(IllegalArgumentException.class, () -> ComponentHolder.create("name", null));
        nodes.Node node = new nodes.Node(new ByteArrayInputStream(new byte[] {7}));
        ComponentHolder of = ComponentHolder.of(node);
        assertSame(node, of.second);
        // of stores a BufferedInputStream over the node's stream in first, and that stream still
        // yields the single byte 7.
        assertEquals(7, ((BufferedInputStream) of.first).read());
    }
}
