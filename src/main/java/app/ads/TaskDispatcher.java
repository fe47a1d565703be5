/*
 * Packs many unrelated callback interfaces into one class. Each instance holds an integer kind
 * plus two untyped slots, and each interface method casts those slots to the types it expects and
 * passes them, with the callback's own arguments, to a helper or object elsewhere. Six methods
 * (create, call, onQueryPurchasesResponse, execute, attachCompleter, apply) branch on kind, and
 * the rest ignore it. Nothing checks the pairing at construction, so the creator must choose a
 * kind, target and payload that match the interface the instance is registered as, or the casts
 * throw ClassCastException when the callback fires.
 */
package app.ads;

import ads_mobile_sdk.l7_2;
import ads_mobile_sdk.u13;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.http.UrlResponseInfo;
import android.os.Build;
import android.os.Trace;
import android.text.TextUtils;
import android.view.View;

import callbacks.FailedResult;
import callbacks.FailureListener;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.capacitorjs.plugins.filesystem.FilesystemPlugin;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppSettings;
import com.lorratro.app.AdMobPlugin;
import com.lorratro.app.MainActivity;
import com.lorratro.app.PlayBillingPlugin;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import com.getcapacitor.plugin.util.HttpRequestHandler;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.FirebaseCommonRegistrar;

import components.ComponentSpec;
import components.InstanceContainer;
import components.InstanceFactory;

import ee.forgr.capacitor.social.login.FacebookProvider;
import ee.forgr.capacitor.social.login.GoogleProvider;

import encoding.TextEncoding;

import futures.CompleterAttacher;
import futures.ResultCompleter;

import insets.InsetsImpl;
import insets.InsetsListener;
import insets.WindowInsetsState;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.Channel;
import java.nio.channels.ReadableByteChannel;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import keymanager.KeyParameters;
import keymanager.PrimitiveFactory;

import metrics.DropReason;

import netstack.CallbackAdapter;
import netstack.CallbackDispatcher;
import netstack.ConnectionOpener;
import netstack.DispatcherTask;
import netstack.IoCallable;
import netstack.IoRunnable;
import netstack.RequestTask;
import netstack.ResponseInfoAdapter;
import netstack.ResponseState;
import netstack.StreamingRequest;

import org.json.JSONObject;

import persistence.DatabaseFunction;
import persistence.HealthMetricsStore;
import persistence.MetadataEntry;
import persistence.SqliteEventStore;
import persistence.StoreSettings;
import persistence.StoredEvent;

import platforminfo.VersionEntry;

import primitives.PrimitiveGroup;

import priority.EventPriority;

import registry.ScopedContainer;

import synchronization.GuardedSection;

import tasks.CallbackTask;

import transport.EventBuilder;
import transport.TransportEvent;
import transport.TransportTarget;

import ui.UiTask;

import upload.Uploader;

import version.VersionExtractor;

// Shared callback implementation; the kind chosen at construction selects which body runs.
public final class TaskDispatcher implements CompleterAttacher, OnCompleteListener, HttpRequestHandler.ProgressEmitter, ViewIndexingTrigger.OnShakeListener, GraphRequest.GraphJSONObjectCallback, OnSuccessListener, InstanceFactory, GuardedSection, DatabaseFunction, IoCallable, IoRunnable, FailureListener, FileDownloadTask.Callback, ConsentInformation.OnConsentInfoUpdateSuccessListener, InsetsListener, PurchasesResponseListener {

    /**
     * Selects the branch in the methods that switch on it; any value a switch does not list runs
     * that switch's default body.
     */
    public final int kind;
    /**
     * First argument slot. Its runtime type depends on which callback and kind use the instance,
     * ranging from a plugin or provider to a Context, String or SqliteEventStore.
     */
    public final Object target;
    /**
     * Second argument slot, cast per callback like target; it may carry a completer, buffer,
     * latch, map or SQL string.
     */
    public final Object payload;

    /**
     * Stores the three values without checking them; any type mismatch surfaces only when a
     * callback later runs.
     */
    public TaskDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onSuccess(Object result) {
        // Ignores kind. Casts target to GoogleProvider, payload to ResultCompleter and the success
        // value to AuthorizationResult, and hands all three to a static GoogleProvider helper.
        GoogleProvider.d((GoogleProvider)this.target, (ResultCompleter)this.payload, (AuthorizationResult)result);
    }

    @Override
    public Object create(InstanceContainer container) {
        // Kind 9 builds a VersionEntry; any other kind wraps another spec's factory call in a
        // trace section.
        switch (this.kind) {
            default: {
                // In the default branch, target is the trace section name and payload is the
                // ComponentSpec whose factory does the real work.
                String name = (String)this.target;
                ComponentSpec inner = (ComponentSpec)this.payload;
                try {
                    Trace.beginSection(name);
                    return inner.factory.create(container);
                }
                finally {
                    // Ending the section in finally keeps begin and end paired on this thread even
                    // when the inner factory throws.
                    Trace.endSection();
                }
            }
            case 9: {
                String packageName = (String)this.target;
                VersionExtractor registrar = (VersionExtractor)this.payload;
                // Requires the container to be a ScopedContainer that can supply a Context; any
                // other container type fails this cast.
                Context context = (Context)((ScopedContainer)container).get(Context.class);
                // Fallback value that is kept whenever a branch below finds nothing to report.
                String installerPackage = "";
                // The registrar's own kind picks which piece of app or device information becomes
                // the entry's second field.
                switch (registrar.kind) {
                    default: {
                        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        // A null installer name leaves the empty fallback in place.
                        if (installer == null) break;
                        installerPackage = FirebaseCommonRegistrar.a(installer);
                        break;
                    }
                    case 25: {
                        ApplicationInfo info = context.getApplicationInfo();
                        if (info == null) break;
                        // The SDK level is stored as decimal text, so a targetSdkVersion of 34
                        // becomes "34". Kind 26 does the same with minSdkVersion.
                        installerPackage = String.valueOf(info.targetSdkVersion);
                        break;
                    }
                    case 26: {
                        ApplicationInfo info = context.getApplicationInfo();
                        if (info == null) break;
                        installerPackage = String.valueOf(info.minSdkVersion);
                        break;
                    }
                    case 27: {
                        int sdkInt = Build.VERSION.SDK_INT;
                        PackageManager pm = context.getPackageManager();
                        // Features are tested in a fixed order and the first match wins:
                        // television, then watch, then automotive, then embedded.
                        if (pm.hasSystemFeature("android.hardware.type.television")) {
                            installerPackage = "tv";
                            break;
                        }
                        PackageManager pm1 = context.getPackageManager();
                        if (pm1.hasSystemFeature("android.hardware.type.watch")) {
                            installerPackage = "watch";
                            break;
                        }
                        PackageManager pm2 = context.getPackageManager();
                        if (pm2.hasSystemFeature("android.hardware.type.automotive")) {
                            installerPackage = "auto";
                            break;
                        }
                        // The embedded check is made only on API level 26 or later. Below that
                        // level, or when the feature is absent, the value stays empty.
                        if (sdkInt < 26 || !(context.getPackageManager().hasSystemFeature("android.hardware.type.embedded"))) break;
                        installerPackage = "embedded";
                    }
                }
                // packageName comes from target and is used unchanged as the entry's first field.
                return new VersionEntry(packageName, installerPackage);
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        // Ignores both kind and the task's outcome. The only effect is calling remove on target.e
        // with the payload.
        u13 listener = (u13)this.target;
        TaskCompletionSource completionSource = (TaskCompletionSource)this.payload;
        // The removal runs while holding the monitor of target.f, so it is serialized with any
        // other code that locks the same object.
        synchronized (listener.f) {
            listener.e.remove(completionSource);
        }
    }

    @Override
    public void run() throws IOException {
        // Reads one chunk from the request's input channel into the payload buffer, then either
        // reports the read or finishes the stream.
        StreamingRequest bidiCallback = (StreamingRequest)this.target;
        ByteBuffer byteBuffer = (ByteBuffer)this.payload;
        ReadableByteChannel inputChannel = bidiCallback.inputChannel;
        // Starts at -1 so that a missing input channel is treated exactly like end of stream.
        int bytesRead = -1;
        if (inputChannel != null) {
            // readCount rises only when a read is actually attempted.
            ++bidiCallback.readCount;
            bytesRead = inputChannel.read(byteBuffer);
        }
        CallbackDispatcher bidiStream = bidiCallback.dispatcher;
        // Any result other than -1, including a zero-byte read, counts as data and posts
        // onReadCompleted with the response info and the same buffer.
        if (bytesRead != -1) {
            final ResponseState resultTask = bidiCallback.responseInfo;
            bidiStream.post(new CallbackTask(bidiStream, resultTask, byteBuffer, 9), "onReadCompleted");
        } else {
            // At end of stream the channel is closed before any completion callbacks are posted.
            Channel channel = bidiCallback.inputChannel;
            if (channel != null) {
                channel.close();
            }
            // The compare-and-set from 5 to 7 succeeds for only one caller, so the disconnect and
            // onSucceeded steps run at most once even if end of stream is seen again. In any other
            // state nothing more happens.
            if (bidiCallback.state.compareAndSet(5, 7)) {
                bidiCallback.runGuarded(new RequestTask(bidiCallback, 2), "fireDisconnect");
                final ResponseState resultTask = bidiCallback.responseInfo;
                // onSucceeded goes through postFinal rather than post, and only after the guarded
                // disconnect task has been run.
                bidiStream.postFinal(new DispatcherTask(bidiStream, resultTask, 1), "onSucceeded");
            }
        }
    }

    @Override
    public Object call() throws IOException {
        // Kind 15 opens a connection for the URL through the callback's engine and returns it.
        // Every other kind reports the response start and returns null.
        try {
            switch (this.kind) {
                default: {
                    CallbackAdapter adapter = (CallbackAdapter)this.target;
                    UrlResponseInfo urlResponseInfo = (UrlResponseInfo)this.payload;
                    // The platform UrlResponseInfo is wrapped before it is passed to the stored
                    // callback together with the adapter's request.
                    ResponseInfoAdapter urlResponseInfoImpl = ResponseInfoAdapter.wrap(urlResponseInfo);
                    adapter.callback.onResponseStarted(adapter.request, urlResponseInfoImpl);
                    return null;
                }
                case 15: {
                    ConnectionOpener callback = (ConnectionOpener)this.target;
                    URL url = (URL)this.payload;
                    return callback.engine.openConnection(url);
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unwrapped. The throw keyword is needed only
            // so the method has no normal exit here, since rethrow never returns.
            throw rethrow(thrown);
        }
    }

    @Override
    public void emit(Integer current, Integer total) {
        // Ignores kind and passes the plugin call, the plugin and both progress counts to
        // FilesystemPlugin.notifyProgress.
        FilesystemPlugin.notifyProgress((PluginCall)this.target, (FilesystemPlugin)this.payload, current, total);
    }

    @Override
    public void onCompleted(JSONObject jsonObject, GraphResponse response) {
        // Ignores kind and forwards the JSObject, the CountDownLatch and the Graph response to a
        // static FacebookProvider helper.
        FacebookProvider.b((JSObject)this.target, (CountDownLatch)this.payload, jsonObject, response);
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // The target's type depends on kind: a List for kind 22 and a PlayBillingPlugin otherwise.
        // The payload is the plugin call in both cases.
        switch (this.kind) {
            case 22: {
                // Kind 22 hands the billing result and purchases to collectPurchases together with
                // the target list.
                PlayBillingPlugin.collectPurchases((List)this.target, (PluginCall)this.payload, billingResult, list);
                return;
            }
            default: {
                // Every other kind settles the call through resolvePurchases on the plugin.
                PlayBillingPlugin.resolvePurchases((PlayBillingPlugin)this.target, (PluginCall)this.payload, billingResult, list);
            }
        }
    }

    @Override
    public WindowInsetsState onApplyInsets(View view, WindowInsetsState windowInsets) {
        // Target is the activity to act on, and payload is the view whose message queue runs the
        // delayed task.
        MainActivity activity = (MainActivity)this.target;
        View inputField = (View)this.payload;
        int defaultFlags = MainActivity.DEFAULT_FLAGS;
        InsetsImpl windowInsetsImpl = windowInsets.impl;
        int insetType = 1;
        // Inset type 1 is checked first and type 2 only when type 1 is not visible. If neither is
        // visible, the insets are returned untouched and nothing is scheduled.
        boolean hasInsets = windowInsetsImpl.isVisible(insetType);
        if (!hasInsets) {
            insetType = 2;
            hasInsets = windowInsetsImpl.isVisible(insetType);
            if (!hasInsets) {
                return windowInsets;
            }
        }

        // When either type is visible, a UiTask built with the activity and kind 14 is posted to
        // run about 100 ms later through the input field.
        var postAction = new UiTask(activity, 14);
        inputField.postDelayed(postAction, 100L);
        // Both paths return the same insets object, so this listener never consumes or alters the
        // insets.
        return windowInsets;
    }

    @Override
    public Object execute() {
        // Kind 10 deletes a batch of events by id, and every other kind records dropped-event
        // counts. Both branches return null.
        switch (this.kind) {
            case 10: {
                Uploader callable = (Uploader)this.target;
                Iterable iterable = (Iterable)this.payload;
                SqliteEventStore transactionPerformed = (SqliteEventStore)callable.eventStore;
                // An empty id collection skips the DELETE entirely, so no statement is compiled or
                // run.
                if (iterable.iterator().hasNext()) {
                    // The id list text from toIdList is appended directly after IN to form the
                    // WHERE clause.
                    String builder = "DELETE FROM events WHERE _id in " + SqliteEventStore.toIdList(iterable);
                    transactionPerformed.getDatabase().compileStatement(builder).execute();
                }
                return null;
            }
            default: {
                Uploader callable = (Uploader)this.target;
                HashMap droppedEventsByBackend = (HashMap)this.payload;
                // Each map entry pairs a backend name with an Integer count. The count is widened
                // to long and recorded once per backend with the INVALID_PAYLOD reason.
                for (Map.Entry entry : (Set<Map.Entry>)droppedEventsByBackend.entrySet()) {
                    HealthMetricsStore client = callable.healthStore;
                    long delta = ((Integer)entry.getValue()).intValue();
                    String backendName = (String)entry.getKey();
                    ((SqliteEventStore)client).recordDroppedEvents(delta, DropReason.INVALID_PAYLOD, backendName);
                }
                return null;
            }
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Ignores kind and passes the AdMobPlugin and ConsentInformation to
        // handleConsentInfoUpdate.
        AdMobPlugin.handleConsentInfoUpdate((AdMobPlugin)this.target, (ConsentInformation)this.payload);
    }

    @Override
    public void onShake() {
        // Ignores kind and forwards the fetched app settings and the string payload to a static
        // CodelessManager helper.
        CodelessManager.b((FetchedAppSettings)this.target, (String)this.payload);
    }

    @Override
    public Object attachCompleter(ResultCompleter taskCompletionSource) {
        // Only kinds 6 and 0 are listed. Every other kind takes the default branch, which passes
        // the provider, an ID token and the completer to a GoogleProvider helper and returns that
        // helper's result.
        switch (this.kind) {
            default: {
                GoogleProvider googleProvider = (GoogleProvider)this.target;
                String idToken = (String)this.payload;
                return GoogleProvider.a(googleProvider, idToken, taskCompletionSource);
            }
            case 6: {
                GoogleProvider googleProvider = (GoogleProvider)this.target;
                Boolean grant = (Boolean)this.payload;
                // Kind 6 does the same with a Boolean payload through a different GoogleProvider
                // helper.
                return GoogleProvider.c(googleProvider, grant, taskCompletionSource);
            }
            case 0: {
                // Kind 0 builds a list of certificates and asks SignatureVerifier to check the
                // app's package against them. It reports through the completer and returns an
                // empty string whenever it returns normally.
                Context context = (Context)this.target;
                l7_2 vc = (l7_2)this.payload;
                // Certificate checks only run on API 31+; older devices complete with an empty result.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    taskCompletionSource.set("");
                } else {
                    try {
                        String packageName = context.getPackageName();
                        // getInstance throws CertificateException if no X.509 provider exists, and
                        // the catch below turns that into an empty completion.
                        CertificateFactory cf = CertificateFactory.getInstance("X.509");
                        // The value from vc.I() is tried first, and the hex literal after it is
                        // used only when that value is empty.
                        final String marketSha1Signature = vc.I();
                        String[] allowedMarketSha1Signatures = new String[]{marketSha1Signature, "308204433082032ba003020102020900c2e08746644a308d300d06092a864886f70d01010405003074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964301e170d3038303832313233313333345a170d3336303130373233313333345a3074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f696430820120300d06092a864886f70d01010105000382010d00308201080282010100ab562e00d83ba208ae0a966f124e29da11f2ab56d08f58e2cca91303e9b754d372f640a71b1dcb130967624e4656a7776a92193db2e5bfb724a91e77188b0e6a47a43b33d9609b77183145ccdf7b2e586674c9e1565b1f4c6a5955bff251a63dabf9c55c27222252e875e4f8154a645f897168c0b1bfc612eabf785769bb34aa7984dc7e2ea2764cae8307d8c17154d7ee5f64a51a44a602c249054157dc02cd5f5c0e55fbef8519fbe327f0b1511692c5a06f19d18385f5c4dbc2d6b93f68cc2979c70e18ab93866b3bd5db8999552a0e3b4c99df58fb918bedc182ba35e003c1b4b10dd244a8ee24fffd333872ab5221985edab0fc0d0b145b6aa192858e79020103a381d93081d6301d0603551d0e04160414c77d8cc2211756259a7fd382df6be398e4d786a53081a60603551d2304819e30819b8014c77d8cc2211756259a7fd382df6be398e4d786a5a178a4763074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964820900c2e08746644a308d300c0603551d13040530030101ff300d06092a864886f70d010104050003820101006dd252ceef85302c360aaace939bcff2cca904bb5d7a1661f8ae46b2994204d0ff4a68c7ed1a531ec4595a623ce60763b167297a7ae35712c407f208f0cb109429124d7b106219c084ca3eb3f9ad5fb871ef92269a8be28bf16d44c8d9a08e6cb2f005bb3fe2cb96447e868e731076ad45b33f6009ea19c161e62641aa99271dfd5228c5c587875ddb7f452758d661f6cc0cccb7352e424cc4365c523532f7325137593c4ae341f4db41edda0d0b1071a7c440f0fe9ea01cb627ca674369d084bd2fd911ff06cdbf2cfa10dc0f893ae35762919048c7efc64c7144178342f70581c9de573af55b390dd7fdb9418631895d5f759f30112687ff621410c069308a"};
                        String allowedSignature = "";
                        int alloweds = allowedMarketSha1Signatures.length;
                        // Stops at the first non-empty candidate. The literal second entry is
                        // non-empty, so the loop ends on it at the latest.
                        for (int index = 0; index < alloweds; ++index) {
                            String allowedMarketSha1Signature = allowedSignature = allowedMarketSha1Signatures[index];
                            if (!TextUtils.isEmpty(allowedMarketSha1Signature)) break;
                        }
                        // The chosen text is decoded as lowercase hex into bytes, which are then
                        // parsed as an X.509 certificate.
                        byte[] allowedcert = TextEncoding.HEX.lowerCase().decode(allowedSignature);
                        ArrayList certificateList = new ArrayList();
                        certificateList.add(cf.generateCertificate(new ByteArrayInputStream(allowedcert)));
                        // On builds whose Build.TYPE is anything other than "user", a second
                        // certificate is added. It is chosen the same way, from vc.t() and then
                        // another hex literal.
                        if (!Build.TYPE.equals("user")) {
                            String[] allowedRootDebugCertificateSignatures = new String[]{vc.t(), "308204a830820390a003020102020900d585b86c7dd34ef5300d06092a864886f70d0101040500308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d301e170d3038303431353233333635365a170d3335303930313233333635365a308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d30820120300d06092a864886f70d01010105000382010d00308201080282010100d6ce2e080abfe2314dd18db3cfd3185cb43d33fa0c74e1bdb6d1db8913f62c5c39df56f846813d65bec0f3ca426b07c5a8ed5a3990c167e76bc999b927894b8f0b22001994a92915e572c56d2a301ba36fc5fc113ad6cb9e7435a16d23ab7dfaeee165e4df1f0a8dbda70a869d516c4e9d051196ca7c0c557f175bc375f948c56aae86089ba44f8aa6a4dd9a7dbf2c0a352282ad06b8cc185eb15579eef86d080b1d6189c0f9af98b1c2ebd107ea45abdb68a3c7838a5e5488c76c53d40b121de7bbd30e620c188ae1aa61dbbc87dd3c645f2f55f3d4c375ec4070a93f7151d83670c16a971abe5ef2d11890e1b8aef3298cf066bf9e6ce144ac9ae86d1c1b0f020103a381fc3081f9301d0603551d0e041604148d1cc5be954c433c61863a15b04cbc03f24fe0b23081c90603551d230481c13081be80148d1cc5be954c433c61863a15b04cbc03f24fe0b2a1819aa48197308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d820900d585b86c7dd34ef5300c0603551d13040530030101ff300d06092a864886f70d0101040500038201010019d30cf105fb78923f4c0d7dd223233d40967acfce00081d5bd7c6e9d6ed206b0e11209506416ca244939913d26b4aa0e0f524cad2bb5c6e4ca1016a15916ea1ec5dc95a5e3a010036f49248d5109bbf2e1e618186673a3be56daf0b77b1c229e3c255e3e84c905d2387efba09cbf13b202b4e5a22c93263484a23d2fc29fa9f1939759733afd8aa160f4296c2d0163e8182859c6643e9c1962fa0c18333335bc090ff9a6b22ded1ad444229a539a94eefadabd065ced24b3e51e5dd7b66787bef12fe97fba484c423fb4ff8cc494c02f0f5051612ff6529393e8e46eac5bb21f277c151aa5f2aa627d1e89da70ab6033569de3b9897bfff7ca9da3e1243f60b"};
                            int debugCount = allowedRootDebugCertificateSignatures.length;
                            for (int i = 0; i < debugCount; ++i) {
                                String allowedRootDebugCertificateSignature = allowedSignature = allowedRootDebugCertificateSignatures[i];
                                if (TextUtils.isEmpty(allowedRootDebugCertificateSignature)) continue;
                                break;
                            }
                            byte[] androiddebug = TextEncoding.HEX.lowerCase().decode(allowedSignature);
                            certificateList.add(cf.generateCertificate(new ByteArrayInputStream(androiddebug)));
                        }
                        // Completion is left to the VerificationCallback that wraps the completer;
                        // this path does not set a value itself.
                        SignatureVerifier.verify(context.getPackageManager(), packageName, certificateList, new VerificationCallback(taskCompletionSource));
                        return "";
                    }
                    catch (PackageManager.NameNotFoundException | CertificateException | NoClassDefFoundError ex) {
                        // A missing package, an unparsable certificate or a missing class each
                        // complete the completer with an empty string, so callers are not left
                        // waiting.
                        taskCompletionSource.set("");
                    }
                }
                return "";
            }
        }
    }

    public Object encrypt(final PrimitiveGroup primitiveSet) throws GeneralSecurityException {
        // Ignores kind: target must be a PrimitiveFactory and payload KeyParameters. Returns the
        // factory's create result for the group's primary entry and the parameters' value, and any
        // GeneralSecurityException propagates.
        PrimitiveFactory rsaSsaPssPrivateKeyManager = (PrimitiveFactory)this.target;
        KeyParameters parameters = (KeyParameters)this.payload;
        return rsaSsaPssPrivateKeyManager.create(primitiveSet.primary(), parameters.get());
    }

    @Override
    public void onFailure(FailedResult failedFuture) {
        // Fans the failure out to two listeners in order; if the first one throws, the second is
        // not called.
        FailureListener primary = (FailureListener)this.target;
        FailureListener secondary = (FailureListener)this.payload;
        primary.onFailure(failedFuture);
        secondary.onFailure(failedFuture);
    }

    @Override
    public void onComplete(File destinationFile) {
        // Ignores kind and forwards the task handler, the model and the downloaded file to a
        // static ModelManager.TaskHandler.Companion helper.
        ModelManager.TaskHandler.Companion.a((ModelManager.TaskHandler)this.target, (Model)this.payload, destinationFile);
    }

    @Override
    public Object apply(Object input) {
        // Both branches treat the input as an SQLiteDatabase. Kind 12 runs cleanup statements and
        // returns null, and every other kind loads a batch of events together with their metadata.
        switch (this.kind) {
            default: {
                SqliteEventStore eventStore = (SqliteEventStore)this.target;
                TransportTarget context = (TransportTarget)this.payload;
                SQLiteDatabase db = (SQLiteDatabase)input;
                StoreSettings configuration = eventStore.settings;
                // The batch cap starts at loadBatchSize and is spent first on the target's own
                // priority.
                int remainingLimit = configuration.loadBatchSize;
                ArrayList eventsToSend = eventStore.loadEvents(db, context, remainingLimit);
                // Other priorities top up the batch in EventPriority.values() order, skipping the
                // priority already loaded. For example, with a cap of 200 and 150 events loaded,
                // the next priority may add at most 50, and once 200 are held the loop stops.
                for (EventPriority priority : EventPriority.values()) {
                    if (priority == context.priority) continue;
                    remainingLimit = configuration.loadBatchSize - eventsToSend.size();
                    if (remainingLimit <= 0) break;
                    ArrayList nextEvents = eventStore.loadEvents(db, context.withPriority(priority), remainingLimit);
                    eventsToSend.addAll(nextEvents);
                }
                HashMap eventIdToEventMetadata = new HashMap();
                StringBuilder sb = new StringBuilder("event_id IN (");
                // Builds an IN list of the loaded ids with a comma after every id except the last,
                // so ids 4, 7 and 9 give event_id IN (4,7,9).
                for (int l = 0; l < eventsToSend.size(); ++l) {
                    sb.append(((StoredEvent)eventsToSend.get(l)).id);
                    if (l >= eventsToSend.size() - 1) continue;
                    sb.append(',');
                }
                sb.append(')');
                // One query fetches metadata for the whole batch instead of one query per event.
                Cursor cursor = db.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
                try {
                    while (cursor.moveToNext()) {
                        // The id is boxed to Long both here and at the lookup below, so map keys
                        // match by value.
                        long id = cursor.getLong(0);
                        // Rows for the same event id accumulate into one HashSet, which is created
                        // the first time that id appears.
                        Set metadata = (Set)eventIdToEventMetadata.get(id);
                        if (metadata == null) {
                            metadata = new HashSet();
                            eventIdToEventMetadata.put(id, metadata);
                        }
                        MetadataEntry eventMetadata = new MetadataEntry(cursor.getString(1), cursor.getString(2));
                        metadata.add(eventMetadata);
                    }
                }
                finally {
                    // Closing in finally releases the cursor even if reading a row throws.
                    cursor.close();
                }
                // Attach the loaded metadata to each event that has any.
                ListIterator it = eventsToSend.listIterator();
                // set replaces each element in place, so the batch keeps its loaded order and
                // size.
                while (it.hasNext()) {
                    StoredEvent event = (StoredEvent)it.next();
                    long id = event.id;
                    if (!eventIdToEventMetadata.containsKey(id)) continue;
                    // Each matched event is rebuilt from its builder with every name/value pair
                    // added, and it keeps its id and transport context.
                    EventBuilder builder = event.event.toBuilder();
                    for (MetadataEntry store : (Set<MetadataEntry>)eventIdToEventMetadata.get(id)) {
                        builder.addMetadata(store.key, store.value);
                    }
                    TransportTarget transportContext = event.transportContext;
                    TransportEvent updated = builder.build();
                    it.set(new StoredEvent(id, transportContext, updated));
                }
                // The list can be shorter than loadBatchSize when all priorities together hold
                // fewer events.
                return eventsToSend;
            }
            case 12: {
                SqliteEventStore eventStore = (SqliteEventStore)this.target;
                String onePattern = (String)this.payload;
                SQLiteDatabase database = (SQLiteDatabase)input;
                // The payload SQL runs first, so the count and the delete below see whatever rows
                // it changed.
                database.compileStatement(onePattern).execute();
                // Events that reached 16 attempts are counted as dropped per backend, then deleted.
                Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String backend = cursor.getString(1);
                        eventStore.recordDroppedEvents(count, DropReason.MAX_RETRIES_REACHED, backend);
                    }
                }
                finally {
                    cursor.close();
                }
                // Runs after the count's cursor is closed and uses the same condition as the count
                // query.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
        }
    }

    // Rethrows any throwable unchanged, including checked ones not declared by call().
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. At the
        // call site T is inferred as RuntimeException, which lets checked exceptions pass without
        // a throws clause.
        throw (T) thrown;
    }

}
