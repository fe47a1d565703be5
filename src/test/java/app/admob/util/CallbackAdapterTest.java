/*
 * Checks CallbackAdapter, which is built from a target object and an int and forwards its callback
 * methods to that target. The callbacks cover views and insets, Firebase component factories and
 * deferred handlers, Facebook and app-set listeners, futures, Runnable work and task
 * continuations. Each test creates an adapter for one target and checks that target's fields or
 * the value returned. The done helper supplies tasks that are already complete, so continuations
 * run without waiting.
 */
package app.admob.util;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import com.facebook.internal.ImageResponse;
import com.facebook.login.*;
import com.facebook.login.widget.ProfilePictureView;
import com.getcapacitor.plugin.SystemBars;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.*;
import com.google.firebase.crashlytics.*;
import com.google.firebase.crashlytics.internal.*;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.*;
import kotlin.coroutines.*;
import kotlinx.coroutines.*;
import netstack.*;
import o0.l1_2;
import okhttp3.EventListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterTest {
    /**
     * Returns a task that already holds result, so a continuation handed to it can read the value
     * at once.
     */
    private static Task<Object> done(Object result) {
        Task<Object> task = new Task<>();
        task.trySetResult(result);
        return task;
    }

    @Test
    public void viewCallbacksReachTheirWidgetByType() {
        var widget = new com.vungle.ads.internal.ui.view.m_2();
        // The two values passed in must end up in the widget, checked through their sum 3 + 4 = 7.
        new CallbackAdapter(widget, 0).a(3f, 4f);
        assertEquals(7f, widget.x + widget.y, 0f);

        View view = new View(RuntimeEnvironment.getApplication());
        l1_2 insets = new l1_2(1, 20, 3, 40);
        // SystemBars and the web view container both return the insets unchanged, and the
        // container also keeps them.
        assertSame(insets, new CallbackAdapter(new SystemBars(), 6).b(view, insets));
        var container = new AndroidWebViewContainer();
        assertSame(insets, new CallbackAdapter(container, 14).b(view, insets));
        assertSame(insets, container.lastInsets);
        View adView = new View(RuntimeEnvironment.getApplication());
        // For this ad view the returned insets have a top of 0, and the last value, 40, becomes
        // the view's bottom padding.
        assertEquals(0, new CallbackAdapter(new com.vungle.ads.internal.ui.l_2(), 1).b(adView, insets).top);
        assertEquals(40, adView.getPaddingBottom());
    }

    @Test
    public void firebaseComponentFactoriesAndDeferredHandlers() {
        CrashlyticsRegistrar registrar = new CrashlyticsRegistrar();
        Context context = RuntimeEnvironment.getApplication();
        registry.ScopedContainer container = new registry.ScopedContainer();
        container.put(Context.class, context);
        // With 7 the adapter builds FirebaseCrashlytics and stores the container's Context on the
        // registrar.
        assertTrue(new CallbackAdapter(registrar, 7).create(container) instanceof FirebaseCrashlytics);
        assertSame(context, registrar.context);
        // With 5 the adapter returns the registrar itself.
        assertSame(registrar, new CallbackAdapter(registrar, 5).create(container));

        var proxy = new CrashlyticsNativeComponentDeferredProxy();
        // Each deferred handler stores the provider's value: the native proxy as its component and
        // the listener as what it subscribed to.
        new CallbackAdapter(proxy, 8).d(() -> "native");
        assertEquals("native", proxy.component);
        var listener = new CrashlyticsRemoteConfigListener();
        new CallbackAdapter(listener, 9).d(() -> "remote");
        assertEquals("remote", listener.subscribedTo);
    }

    @Test
    public void facebookAndAppSetListeners() {
        ProfilePictureView picture = new ProfilePictureView();
        Exception error = new Exception("offline");
        // An image response that carries an error hands that same error to the picture view.
        new CallbackAdapter(picture, 0).onCompleted(new ImageResponse(null, error, false, null));
        assertSame(error, picture.error);
        LoginFragment fragment = new LoginFragment();
        // A SUCCESS login result sets the fragment's result code to RESULT_OK.
        new CallbackAdapter(fragment, 0).onCompleted(new LoginClient.Result("SUCCESS", null));
        assertEquals(Activity.RESULT_OK, fragment.resultCode);

        var platform = new com.vungle.ads.internal.platform.c_2();
        // The app-set id is stored on the platform object.
        new CallbackAdapter(platform, 2).onSuccess(new AppSetIdInfo("set-1", 1));
        assertEquals("set-1", platform.appSetId);
        List<Object> resumed = new ArrayList<>();
        kotlin.coroutines.Continuation<Object> continuation = new kotlin.coroutines.Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { resumed.add(result); }
        };
        // With 4 the continuation is resumed with the id string alone.
        new CallbackAdapter(continuation, 4).onSuccess(new AppSetIdInfo("set-2", 2));
        assertEquals(List.of("set-2"), resumed);
    }

    @Test
    public void futuresCompleteFromFailuresAndDeferreds() throws Exception {
        futures.ResultCompleter failed = new futures.ResultCompleter();
        // onFailure completes the future exceptionally, so get wraps the original exception in
        // ExecutionException.
        new CallbackAdapter(failed, 0).onFailure(new IllegalStateException("denied"));
        assertEquals("denied", assertThrows(ExecutionException.class, failed.future::get).getCause().getMessage());
        CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);
        futures.ResultCompleter completer = new futures.ResultCompleter();
        // Linking the deferred returns a label for the future while the future itself stays
        // pending.
        assertEquals("Deferred.asListenableFuture", new CallbackAdapter(deferred, 0).a(completer));
        // The future completes only when the deferred does, and then with the deferred's value.
        assertFalse(completer.future.isDone());
        deferred.complete("value");
        assertEquals("value", completer.future.get());

        EventListener listener = new EventListener() { };
        // The factory returns the same listener for any call.
        assertSame(listener, new CallbackAdapter(listener, 0).create(new okhttp3.Call() { }));
    }

    @Test
    public void runClosesOrStartsTheResponseOnce() throws Exception {
        boolean[] closed = {false};
        // With 26, run invokes the wrapped close action.
        new CallbackAdapter(new la.a_2(() -> closed[0] = true), 26).run();
        assertTrue(closed[0]);

        List<Object> started = new ArrayList<>();
        RequestCallback callback = new RequestCallback() {
            public void onResponseStarted(Object r, ResponseState i) { started.add(i); }
            public void onReadCompleted(Object r, ResponseState i, ByteBuffer b) { }
            public void onSucceeded(Object r, ResponseState i) { }
        };
        ResponseState info = new ResponseState("http://127.0.0.1/", 200, "OK");
        na.y0_2 request = new na.y0_2(1, info);
        // Running the adapter twice must start the response only once, so onResponseStarted sees a
        // single info.
        CallbackAdapter adapter = new CallbackAdapter(new na.v0_2(callback, request), 0);
        adapter.run();
        adapter.run();
        assertEquals(List.of(info), started);
    }

    @Test
    public void thenContinuesCrashlyticsTasks() throws Exception {
        var coordinator = new SessionReportingCoordinator();
        // A successful task gives true and a failed one gives false, and only the successful
        // report is recorded.
        assertEquals(true, new CallbackAdapter(coordinator, 10).then(done("report")));
        Task<Object> failed = new Task<>();
        failed.trySetException(new Exception());
        assertEquals(false, new CallbackAdapter(coordinator, 10).then(failed));
        assertEquals(List.of("report"), coordinator.sentReports);

        CountDownLatch latch = new CountDownLatch(1);
        // The latch is counted down once the task is complete.
        new CallbackAdapter(latch, 11).then(done(null));
        assertEquals(0, latch.getCount());
        boolean[] ran = {false};
        // The Runnable is run, and a successful task is returned.
        assertTrue(((Task<?>) new CallbackAdapter((Runnable) () -> ran[0] = true, 12).then(done(null))).isSuccessful());
        assertTrue(ran[0]);
        SuccessContinuation<Object, Object> next = result -> done(result + "!");
        // On success the continuation runs on the result, turning "go" into "go!".
        assertEquals("go!", ((Task<?>) new CallbackAdapter(next, 13).then(done("go"))).getResult());
        // A failed task skips the continuation and passes on its original exception.
        assertSame(failed.getException(), ((Task<?>) new CallbackAdapter(next, 13).then(failed)).getException());
    }
}
