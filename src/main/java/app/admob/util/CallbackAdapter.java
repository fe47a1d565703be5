/*
 * Routes many single-method callback interfaces to existing handlers, most of them static. Each
 * instance holds a target and an integer type. Where several handlers share one interface method,
 * that method switches on type to pick one; the other methods ignore type. Nearly every branch
 * casts the target without checking, so the type must be paired with a target of the matching
 * class or a ClassCastException follows. The execute branches run SQL against the event store
 * inside transactions, and e sends a gzip JSON POST and maps the outcome to a status result.
 */
package app.admob.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.capacitorjs.plugins.splashscreen.SplashScreen;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.facebook.login.widget.ProfilePictureView;
import com.getcapacitor.plugin.SystemBars;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;
import com.vungle.ads.internal.ui.l_2;
import com.vungle.ads.internal.ui.view.b_2;
import com.vungle.ads.internal.ui.view.m_2;

import e3.n_2;
import upload.Uploader;
import e3.w_2;

import ee.forgr.capacitor.social.login.GoogleProvider;

import transport.TransportTarget;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import registry.ScopedContainer;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

import na.v0_2;
import na.y0_2;
import netstack.IoRunnable;

import o0.l1_2;
import o0.q;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import org.apache.cordova.SplashScreenPlugin;

import ads.bridge.TransportHelper;
import ads.bridge.JsonEncoderHolder;

import metrics.DropReason;

import persistence.SqliteEventStore;

import priority.EventPriority;

import remote.RemoteBackend;

import store.EventStore;

import y.i_2;

/**
 * One instance serves only the interface method that matches the role it was created for; calling
 * another method casts the target to an unrelated class.
 */
public final class CallbackAdapter implements OnSuccessListener, l0.h_2, LoginClient.OnCompletedListener, ImageRequest.Callback, q, components.InstanceFactory, y5.a_2, Continuation, OnFailureListener, b_2, EventListener.Factory, i_2, synchronization.GuardedSection, IoRunnable, w3.OnUserEarnedRewardListener {

    /**
     * Switching methods use the values 2, 3, 6, 7, 8, 10, 11, 12, 14, 22, 23, 24 and 26; any other
     * value falls into that method's default branch.
     */
    public final int type;
    /**
     * Receiver or state for the handler; the class it must have depends on both type and the
     * method being called.
     */
    public final Object target;
    
    public CallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onUserEarnedReward(e4.a_2 reward) {
        // Type 0: the target is the reward flag array shared with the show callback.
        com.lorratro.app.AdMobPlugin.onUserEarnedReward((boolean[]) this.target, reward);
    }

    /**
     * Forwards both floats unchanged to the target's static helper; type is not consulted.
     */
    @Override
    public final void a(float f, float f2) {
        m_2.a((m_2) this.target, f, f2);
    }

    @Override
    public final l1_2 b(View view, l1_2 insets) {
        
        // Types 6 and 14 send the view and insets to their own handlers; any other type casts the
        // target to l_2, and the insets returned are whatever the chosen handler returns.
        switch (this.type) {
            case 6:
            SystemBars systemBars = (SystemBars) this.target;
            return SystemBars.g(systemBars, view, insets);
            case 14:
            AndroidWebViewContainer androidWebViewContainer = (AndroidWebViewContainer) this.target;
            return AndroidWebViewContainer.b(androidWebViewContainer, view, insets);
            default:
            return l_2.a((l_2) this.target, view, insets);
        }
    }

    @Override
    public final boolean c() {
        
        // Type 3 asks the splash screen whether it is kept on screen; any other type returns the
        // plugin's field g directly.
        switch (this.type) {
            case 3:
            SplashScreen splashScreen = (SplashScreen) this.target;
            return SplashScreen.isKeptOnScreen(splashScreen);
            default:
            SplashScreenPlugin splashScreenPlugin = (SplashScreenPlugin) this.target;
            return splashScreenPlugin.g;
        }
    }

    @Override
    public final Object create(components.InstanceContainer container) {

        // Type 7 builds through the registrar, with the container cast to ScopedContainer; any
        // other type ignores the container and returns the same target on every call.
        switch (this.type) {
            case 7:
            CrashlyticsRegistrar crashlyticsRegistrar = (CrashlyticsRegistrar) this.target;
            return CrashlyticsRegistrar.a(crashlyticsRegistrar, (ScopedContainer) container);
            default:
            return this.target;
        }
    }

    @Override
    public final void d(y5.c_2 provider) {

        // Type 8 hands the provider to the native-component proxy; otherwise it goes to the
        // remote-config proxy, with the target as listener.
        switch (this.type) {
            case 8:
            CrashlyticsNativeComponentDeferredProxy crashlyticsNativeComponentDeferredProxy = (CrashlyticsNativeComponentDeferredProxy) this.target;
            CrashlyticsNativeComponentDeferredProxy.b(crashlyticsNativeComponentDeferredProxy, provider);
            return;
            default:
            CrashlyticsRemoteConfigListener crashlyticsRemoteConfigListener = (CrashlyticsRemoteConfigListener) this.target;
            RemoteConfigDeferredProxy.a(crashlyticsRemoteConfigListener, provider);
        }
    }

    @Override
    public final Object execute() {

        switch (this.type) {
            case 22: {
            // Type 22 deletes every row of log_event_dropped and writes store.b.b() into
            // last_metrics_upload_ms in one transaction, so an exception in either statement rolls
            // back both.
            SqliteEventStore store = (SqliteEventStore) ((Uploader) this.target).healthStore;
            SQLiteDatabase database = store.a();
            database.beginTransaction();
            try {
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                String statement = "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.b.b();
                database.compileStatement(statement).execute();
                database.setTransactionSuccessful();
                return null;
            }
            finally {
                database.endTransaction();
            }
            }
            case 23: {
            SqliteEventStore store = (SqliteEventStore) this.target;
            int defaultValue = i3.a_2.e;
            h2.i_2 metricsBuilder = new h2.i_2(7, false);
            metricsBuilder.b_4 = null;
            metricsBuilder.c_3 = new ArrayList();
            metricsBuilder.d = null;
            metricsBuilder.e = "";
            HashMap droppedBySource = new HashMap();
            SQLiteDatabase database = store.a();
            database.beginTransaction();
            i3.a_2 metrics;
            try {
                // Reads every drop row inside a transaction; the row callback is given the store,
                // droppedBySource and metricsBuilder, and the value A returns is cast and returned
                // after the transaction ends.
                metrics = (i3.a_2) SqliteEventStore.A(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]),
                        new a3.b_2(store, droppedBySource, metricsBuilder, 5));
                database.setTransactionSuccessful();
            }
            finally {
                database.endTransaction();
            }
            return metrics;
            }
            case 24: {
            SqliteEventStore store = (SqliteEventStore) ((EventStore) this.target);
            // Rows older than the cutoff are expired; for example, 1,000,000 minus an
            // eventCleanupAge of 600,000 gives 400,000, and every event with timestamp_ms below
            // 400,000 is counted and deleted.
            long cutoff = store.b.b() - store.settings.eventCleanupAge;
            SQLiteDatabase database = store.a();
            database.beginTransaction();
            try {
                String[] args = {String.valueOf(cutoff)};
                // The same args array binds the cutoff for both the count and the delete, so
                // within one transaction exactly the counted rows are removed.
                Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
                try {
                    while(cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String transportName = cursor.getString(1);
                        // Each transport's expired count is recorded under MESSAGE_TOO_OLD before
                        // its rows are deleted.
                        store.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, transportName);
                    }
                }
                finally {
                    cursor.close();
                }
                // The number of deleted rows is returned, boxed as an Integer.
                int deleted = database.delete("events", "timestamp_ms < ?", args);
                database.setTransactionSuccessful();
                return deleted;
            }
            finally {
                database.endTransaction();
            }
            }
            default: {
            // Default branch: the holder's c_3 is the event store and its d receives each context;
            // the distinct join keeps only transport contexts that still have at least one event.
            h2.i_2 holder = (h2.i_2) this.target;
            SqliteEventStore store = (SqliteEventStore) ((EventStore) holder.c_3);
            SQLiteDatabase database = store.a();
            database.beginTransaction();
            ArrayList contexts = null;
            try {
                Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    contexts = new ArrayList();
                    while(cursor.moveToNext()) {
                        TransportHelper contextBuilder = new TransportHelper();
                        contextBuilder.n(cursor.getString(1));
                        // The priority is stored as an int and turned back into an enum through
                        // fromValue.
                        contextBuilder.d = EventPriority.fromValue(cursor.getInt(2));
                        String extras = cursor.getString(3);
                        // Extras are stored as Base64 text and decoded with default flags; a null
                        // column stays null.
                        contextBuilder.c = (extras == null ? null : Base64.decode(extras, 0));
                        contexts.add(contextBuilder.e());
                    }
                }
                finally {
                    cursor.close();
                }
                database.setTransactionSuccessful();
            }
            finally {
                database.endTransaction();
            }
            // Contexts are handed to l, each with 1 and false, only after the transaction has
            // ended; if the query throws, the exception propagates and this loop never runs.
            for(Object item: contexts) {
                TransportTarget context = (TransportTarget) item;
                ((TransportHelper) holder.d).l(context, 1, false);
            }
            return null;
            }
        }
    }

    @Override
    public final void onCompleted(ImageResponse response) {
        ProfilePictureView.a((ProfilePictureView) this.target, response);
    }

    @Override
    public final void onCompleted(LoginClient.Result result) {
        LoginFragment loginFragment = (LoginFragment) this.target;
        LoginFragment.g(loginFragment, result);
    }

    @Override
    public final void onFailure(Exception exception) {
        // Passes the completer and the exception to GoogleProvider.b; type is ignored.
        futures.ResultCompleter completer = (futures.ResultCompleter) this.target;
        GoogleProvider.b(completer, exception);
    }

    @Override
    public final void onSuccess(Object result) {
        
        // Type 2 requires the result to be an AppSetIdInfo; any other type passes the raw result
        // to the coroutine continuation held as target.
        switch (this.type) {
            case 2:
            com.vungle.ads.internal.platform.c_2 platform = (com.vungle.ads.internal.platform.c_2) this.target;
            com.vungle.ads.internal.platform.c_2.a(platform, ((AppSetIdInfo) result));
            return;
            default:
            AndroidAppSetIdDataSource.a((kotlin.coroutines.Continuation<Object>) this.target, result);
        }
    }

    /**
     * Sends one POST to the request's URL and returns a result built from the status code, an
     * optional redirect URL and a long read from the response body. Connection and encoding
     * failures become 400 and 500 results rather than exceptions, but an IOException while reading
     * the response still propagates.
     */
    public final d3.b_2 e(TransportHelper request) throws IOException {
        RemoteBackend backend = (RemoteBackend) this.target;
        URL url = (URL) request.b_4;
        String tag = "CctTransportBackend";
        String logTag = a.a_2.c0(tag);
        if(Log.isLoggable(logTag, 4)) {
            Log.i(logTag, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Connect timeout is fixed at 30 seconds, while the read timeout comes from backend.g.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.g);
        connection.setDoOutput(true);
        // Redirects are not followed automatically; 301, 302 and 307 are returned below together
        // with their Location URL.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.d;
        if(apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Closing the try-with-resources writes the gzip trailer, which must happen before the
        // response is read.
        try (OutputStream outputStream = connection.getOutputStream();
             GZIPOutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            JsonEncoderHolder encoderHolder = backend.a_4;
            n_2 body = (n_2) request.c;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
            u5.d_2 config = (u5.d_2) encoderHolder.encoderConfig;
            u5.e_2 jsonWriter = new u5.e_2(writer, config.a, config.b, config.c, config.d);
            jsonWriter.h(body);
            jsonWriter.j();
            jsonWriter.b.flush();
        }
        catch(ConnectException | UnknownHostException exception) {
            a.a_2.T(tag, "Couldn't open connection, returning with 500", exception);
            return new d3.b_2(500, null, 0L);
        }
        catch(s5.c_2 | IOException exception) {
            a.a_2.T(tag, "Couldn't encode request, returning with 400", exception);
            return new d3.b_2(400, null, 0L);
        }
        int responseCode = connection.getResponseCode();
        Integer statusCode = responseCode;
        String statusTag = a.a_2.c0(tag);
        if(Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", statusCode));
        }
        a.a_2.P(tag, "Content-Type: %s", connection.getHeaderField("Content-Type"));
        a.a_2.P(tag, "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // Checked before the 200 test so that a redirect carries its target; a missing Location
        // header makes new URL throw MalformedURLException.
        if(responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String location = connection.getHeaderField("Location");
            return new d3.b_2(responseCode, new URL(location), 0L);
        }
        // Any other non-200 code is returned as is, without reading a body.
        if(responseCode != 200) {
            return new d3.b_2(responseCode, null, 0L);
        }
        try (InputStream inputStream = connection.getInputStream();
             InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
            long nextRequestMillis = w_2.a(new BufferedReader(new InputStreamReader(responseStream))).a;
            return new d3.b_2(responseCode, null, nextRequestMillis);
        }
    }

    @Override
    public final void run() throws IOException {
        
        // Type 26 closes the target; otherwise the response-started callback fires only on the
        // call that wins the atomic swap of the request state from 1 to 4.
        switch (this.type) {
            case 26:
            ((la.a_2) this.target).close();
            return;
            default:
            v0_2 task = (v0_2) this.target;
            y0_2 request = task.d;
            if(request.f.compareAndSet(1, 4)) {
                task.a.onResponseStarted(request, request.o);
            }
        }
    }

    @Override
    public Object then(Task task) {
        
        // Types 10, 11 and 12 each cast the target to a different class; any other type treats the
        // target as a SuccessContinuation.
        switch (this.type) {
            case 10:
            return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
            case 11:
            return Utils.a((CountDownLatch) this.target, task);
            case 12:
            return CrashlyticsWorker.d((Runnable) this.target, task);
            default:
            return CrashlyticsWorker.e((SuccessContinuation) this.target, task);
        }
    }

    @Override
    public final Object a(futures.ResultCompleter completer) {
        // Registers a completion handler on the deferred that receives both the completer and the
        // deferred, then returns a fixed descriptive string.
        Job deferred = (Deferred) this.target;
        deferred.invokeOnCompletion(new j1.a_2(0, completer, deferred));
        return "Deferred.asListenableFuture";
    }

    @Override
    public EventListener create(Call call) {
        // Each call gets its own listener, built by Util.a from the one target listener.
        return Util.a(((EventListener) this.target), call);
    }
}
