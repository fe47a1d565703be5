/*
 * Drives `TaskDispatcher`, which picks its behaviour from a kind number and its constructor
 * arguments. The tests cover version and feature extraction from the package manager, a
 * component's own factory, certificate digests and sign-in results delivered through completers,
 * and reads from a streaming request. They also cover opening connections, forwarding
 * response-start callbacks, a set of listener adapters and building a PSS signer. Callbacks write
 * into the shared `heard` list, so each assertion checks what a call forwarded and in what order.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.*;
import android.net.http.UrlResponseInfo;
import callbacks.*;
import com.facebook.GraphResponse;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.ml.*;
import com.facebook.internal.FetchedAppSettings;
import com.getcapacitor.JSObject;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.tasks.TaskCompletionSource;
import components.ComponentSpec;
import ee.forgr.capacitor.social.login.GoogleProvider;
import futures.ResultCompleter;
import java.io.*;
import java.net.*;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.security.*;
import java.security.Signature;
import java.security.spec.*;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import netstack.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import platforminfo.VersionEntry;
import registry.ScopedContainer;
import version.VersionExtractor;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> heard = new ArrayList<>();
    /**
     * Each callback appends a short text form, so tests can assert the exact order of events.
     */
    private final RequestCallback callback = new RequestCallback() {
        public void onResponseStarted(Object r, ResponseState i) { heard.add("started " + i.statusCode + " " + i.url); }
        public void onReadCompleted(Object r, ResponseState i, ByteBuffer b) { heard.add("read " + b.position()); }
        public void onSucceeded(Object r, ResponseState i) { heard.add("succeeded"); }
    };

    private String version(int kind) {
        // Creates a `VersionEntry` from a container that supplies only the `Context` and returns
        // its version text.
        return ((VersionEntry) new TaskDispatcher(9, "lib", new VersionExtractor(kind)).create(new ScopedContainer().put(Context.class, context))).version;
    }

    @Test
    public void createReadsThePackageManagerOrRunsTheTracedFactory() {
        assertEquals(String.valueOf(context.getApplicationInfo().targetSdkVersion), version(25));
        assertEquals(String.valueOf(context.getApplicationInfo().minSdkVersion), version(26));
        // Kind 27 yields "" until the watch feature is set, then "watch".
        assertEquals("", version(27));
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        assertEquals("watch", version(27));
        // Kind 1 yields "" while no installer is recorded.
        assertEquals("", version(1));
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "store app/x");
        // The installer name comes back with the space and the slash replaced by underscores.
        assertEquals("store_app_x", version(1));
        // wrapComponents' kind 14 runs the component's own factory.
        assertEquals("dep!", new TaskDispatcher(14, "name", new ComponentSpec(c -> c.get(String.class) + "!")).create(new ScopedContainer().put(String.class, "dep")));
    }

    private String certificateCheck(String signerHex, String override) throws Exception {
        // `signingInfo` is cleared so that the certificate check falls back to the single
        // signature built from the given hex.
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        info.signingInfo = null;
        info.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature(signerHex)};
        ResultCompleter completer = new ResultCompleter();
        // `attachCompleter` returns "" at once, and the check's result arrives later through the
        // completer.
        assertEquals("", new TaskDispatcher(0, context, new ads_mobile_sdk.l7_2(override, "")).attachCompleter(completer));
        return (String) completer.future.get();
    }

    @Test
    public void attachCompleterChecksCertificatesAndSignsIn() throws Exception {
        String cert = "3082012f3081d6a003020102020900c6feb3f85a5055d8300a06082a8648ce3d040302300c310a30080603550403130174301e170d3236313231373030313630305a170d3336313231343030313630305a300c310a300806035504031301743059301306072a8648ce3d020106082a8648ce3d030107034200047c73b9a86b6892763676866a7322bbbcef6bb6b3f79cdf92a97bc9c4771bc864f7971710439aef0cad8115ee61bd5f44d4bbb881b338e9e12c98b6a934193e2aa321301f301d0603551d0e04160414d536a11e666869bc36e272bd1eb9258b7e2394b1300a06082a8648ce3d0403020348003045022062a7ea4c9a79b7528b191c422340f9708f8153c391032072d96658d9027a274d0221009050ee4cf286f0ef06b43762419de9f09c046b85957103a10f6b4084ff21516c";
        // When the override matches the signer, the completer yields a hex digest; with an empty
        // override it yields "".
        assertEquals("aa1fbb63e873a29acfb3a5145a9cf96233b34e275d5d4c2b26588a240e1fb65b", certificateCheck(cert, cert));
        assertEquals("", certificateCheck(cert, ""));
        GoogleProvider google = new GoogleProvider();
        ResultCompleter[] c = {new ResultCompleter(), new ResultCompleter(), new ResultCompleter()};
        // Kinds 6 and 3 complete their completers with the given flag and token, and `onSuccess`
        // delivers the access token from the authorization result.
        new TaskDispatcher(6, google, true).attachCompleter(c[0]);
        new TaskDispatcher(3, google, "id-token").attachCompleter(c[1]);
        new TaskDispatcher(0, google, c[2]).onSuccess(new AuthorizationResult("access", List.of()));
        assertEquals(List.of(true, "id-token", "access"), List.of(c[0].future.get(), c[1].future.get(), c[2].future.get()));
    }

    @Test
    public void streamReadPostsReadsThenSucceedsOnce() throws Exception {
        // `Runnable::run` runs callbacks inline, so `heard` is filled before the assertions.
        CallbackDispatcher dispatcher = new CallbackDispatcher("request", callback, Runnable::run);
        StreamingRequest request = new StreamingRequest(Channels.newChannel(new ByteArrayInputStream(new byte[]{1, 2, 3})),
                dispatcher, new ResponseState("u", 200, "OK"), 5);
        ByteBuffer buffer = ByteBuffer.allocate(8);
        // The first run reads all three bytes into the 8-byte buffer, and the second reaches end
        // of stream and posts success.
        new TaskDispatcher(0, request, buffer).run();
        new TaskDispatcher(0, request, buffer).run();
        // With no channel, the third run must not report another success, and the request ends
        // disconnected with the dispatcher finished.
        request.inputChannel = null;
        new TaskDispatcher(0, request, buffer).run();
        assertEquals(List.of("read 3", "succeeded"), heard);
        assertTrue(request.disconnected && dispatcher.finished);
    }

    @Test
    public void callOpensConnectionsOrStartsTheResponse() throws Exception {
        ConnectionOpener opener = new ConnectionOpener(new ConnectionOpener.Engine());
        URL url = new URL("http://127.0.0.1:9/x");
        // Kind 15 returns a connection for the given URL, and only its URL is checked.
        assertEquals(url, ((HttpURLConnection) new TaskDispatcher(15, opener, url).call()).getURL());
        UrlResponseInfo info = new UrlResponseInfo() {
            public String getUrl() { return "u"; }
            public List<String> getUrlChain() { return List.of(); }
            public int getHttpStatusCode() { return 204; }
            public String getHttpStatusText() { return ""; }
            public android.net.http.HeaderBlock getHeaders() { return null; }
            public boolean wasCached() { return false; }
            public String getNegotiatedProtocol() { return ""; }
            public long getReceivedByteCount() { return 0; }
        };
        // `call` returns null after forwarding the response start with its status 204 and URL "u".
        assertNull(new TaskDispatcher(0, new CallbackAdapter("r", callback), info).call());
        assertEquals(List.of("started 204 u"), heard);
    }

    @Test
    public void listenersForwardTheirOutcome() throws Exception {
        JSObject profile = new JSObject();
        CountDownLatch latch = new CountDownLatch(1);
        // The Graph callback copies "name" into the profile and then releases the latch.
        new TaskDispatcher(0, profile, latch).onCompleted(new JSONObject("{\"name\":\"Ann\"}"), new GraphResponse(null, null));
        assertEquals("Ann", profile.getString("name"));
        assertEquals(0, latch.getCount());

        // The shake handler records the app id in `CodelessManager.sessionChecks`.
        new TaskDispatcher(0, new FetchedAppSettings(true), "app-1").onShake();
        assertEquals(List.of("app-1"), CodelessManager.sessionChecks);

        var tracker = new ads_mobile_sdk.u13();
        var source = new TaskCompletionSource<Object>();
        tracker.e.add(source);
        // Completing the task removes its source from the tracker's set.
        new TaskDispatcher(0, tracker, source).onComplete(source.getTask());
        assertTrue(tracker.e.isEmpty());

        FailureListener first = f -> heard.add("first " + f.cause.getMessage());
        FailureListener throwing = f -> { throw new IllegalStateException(); };
        // Both failure listeners run in order and receive the same result.
        new TaskDispatcher(0, first, (FailureListener) f -> heard.add("second")).onFailure(new FailedResult(new Exception("x")));
        // When the first listener throws, the exception propagates and the second is not called,
        // so `heard` gains nothing.
        assertThrows(IllegalStateException.class, () -> new TaskDispatcher(0, throwing, first).onFailure(new FailedResult(null)));
        assertEquals(List.of("first x", "second"), heard);

        var handler = new ModelManager.TaskHandler();
        // `onComplete` stores the model and the rule file on the handler.
        new TaskDispatcher(0, handler, new Model("MTML")).onComplete(new File("rules"));
        assertEquals("MTML rules", handler.model.useCase + " " + handler.ruleFile);
    }

    @Test
    public void encryptBuildsAPssSignerFromThePrimaryKey() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        PSSParameterSpec pss = PSSParameterSpec.DEFAULT;
        // `encrypt` turns the private key and the PSS parameters into a `Signature` that is ready
        // to sign.
        Signature signer = (Signature) new TaskDispatcher(0, new keymanager.PrimitiveFactory(),
                new keymanager.KeyParameters(pss)).encrypt(new primitives.PrimitiveGroup(keys.getPrivate()));
        signer.update(new byte[]{7});
        // Verifying with a fresh RSASSA-PSS verifier set to the same parameters shows that the
        // signer used those PSS settings.
        Signature verifier = Signature.getInstance("RSASSA-PSS");
        verifier.setParameter(pss);
        verifier.initVerify(keys.getPublic());
        verifier.update(new byte[]{7});
        assertTrue(verifier.verify(signer.sign()));
    }
}
