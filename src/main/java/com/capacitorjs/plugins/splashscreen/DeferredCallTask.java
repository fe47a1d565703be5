package com.capacitorjs.plugins.splashscreen;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.emoji2.text.l_2;

import backends.TransportBackend;

import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.getcapacitor.Bridge;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginHandle;
import com.getcapacitor.plugin.SystemBars;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.vungle.ads.internal.v2_2;

import core.LazyValue;

import fallback.Fallback;

import files.TemporaryFileTask;

import intents.IntentBuilder;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import launcher.LaunchStrategy;
import launcher.Launcher;

import org.json.JSONObject;

import remote.RemoteBackend;

import transport.TransportEvent;
import transport.TransportTarget;

import scheduling.Scheduler;

import splashstrategy.ImageSplashStrategy;
import splashstrategy.SplashImageWriter;
import splashstrategy.SplashStrategy;

import store.EventStore;

import synchronization.SyncGuard;

import tasks.DispatchTask;

import transport.ScheduleCallback;

/**
 * One Runnable type serves many deferred calls. kind picks the call and fixes the runtime types of
 * the four fields.
 */
public final class DeferredCallTask implements Runnable {
    public final int kind;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    /**
     * kind comes last but is stored first. Each case casts b to e to its own types, so a mismatch
     * only throws ClassCastException when run() executes.
     */
    public DeferredCallTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.b = first;
        this.c = second;
        this.d = third;
        this.e = fourth;
    }

    // kind selects which deferred call to run
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SplashScreen.fadeIn((SplashScreen) b, (AppCompatActivity) c, (SplashScreenSettings) d, (Animator.AnimatorListener) this.e);
                break;
            case 1:
                InAppPurchaseBillingClientWrapperV2V4.c((InAppPurchaseBillingClientWrapperV2V4)this.b, (Runnable)this.c, (InAppPurchaseUtils.IAPProductType)this.d, (List)this.e);
                break;
            case 2:
                InAppPurchaseBillingClientWrapperV5V7.b((InAppPurchaseBillingClientWrapperV5V7)this.b, (Runnable)this.c, (InAppPurchaseUtils.IAPProductType)this.d, (List)this.e);
                break;
            case 3:
                Bridge.a((Bridge)this.b, (PluginHandle)this.c, (String)this.d, (PluginCall)this.e);
                break;
            case 4:
                SystemBars.e((SystemBars)this.b, (String)this.c, (String)this.d, (PluginCall)this.e);
                break;
            case 5:
                UserMetadata.c((UserMetadata)this.b, (String)this.c, (Map)this.d, (List)this.e);
                break;
            case 6: {
                Scheduler scheduler = (Scheduler)this.b;
                TransportTarget transportContext = (TransportTarget)c;
                ScheduleCallback transportScheduleCallback = (ScheduleCallback)this.d;
                TransportEvent eventInternal = (TransportEvent)this.e;


                String transportName = transportContext.backendName;

                Logger logger = Scheduler.LOGGER;

                try {
                    TransportBackend transport = scheduler.backendRegistry.get(transportName);

                    // An unregistered backend name is reported to the callback as an
                    // IllegalArgumentException instead of being thrown.
                    if (transport == null) {
                        String message = "Transport backend '" + transportName + "' is not registered";
                        logger.warning(message);

                        transportScheduleCallback.onSchedule(new IllegalArgumentException(message));
                    }
                    else {
                        // The event is decorated by the backend before it is stored; the cast
                        // assumes the backend is a RemoteBackend.
                        eventInternal = ((RemoteBackend)transport).decorate(eventInternal);

                        // Storing runs under the scheduler's guard, which is cast to EventStore.
                        SyncGuard syncExecutor = scheduler.guard;

                        ((EventStore)syncExecutor).runGuarded(new DispatchTask(scheduler,transportContext,eventInternal,2));

                        // Success is signalled only after the guarded store call returns.
                        transportScheduleCallback.onSchedule(null);
                    }
                }
                catch (Exception e) {
                    // Any exception, including a failed cast or store, goes to the callback
                    // instead of propagating.
                    logger.warning("Error scheduling event " + e.getMessage());

                    transportScheduleCallback.onSchedule(e);
                }
                break;
            }
            case 7: {

                Launcher launcher = (Launcher) b;
                IntentBuilder builder = (IntentBuilder) c;
                SplashStrategy splashScreenStrategy = (SplashStrategy) d;
                Fallback fallback = (Fallback) e;
                CustomTabsSession session = launcher.session;

                // A session must already exist; without one, this fails fast instead of launching.
                if (session == null) {
                    throw new IllegalStateException("mSession is null in launchWhenSessionEstablished");
                }
                // With no splash strategy, the launch happens at once.
                if (splashScreenStrategy == null) {
                    launcher.launchDirectly(builder, fallback);
                    break;
                }
                // The launch is wrapped so it can run either now or after the splash image is
                // saved.
                l_2 runnable = new l_2(launcher, builder, fallback, 14);
                // This cast assumes every non-null strategy is an ImageSplashStrategy.
                ImageSplashStrategy aStrategy = (ImageSplashStrategy) splashScreenStrategy;
                if (aStrategy.splashEnabled && aStrategy.splashImage != null) {
                    // Without a FileProvider authority the image cannot be shared, so the launch
                    // goes ahead without it.
                    if (TextUtils.isEmpty(aStrategy.authority)) {
                        Log.w("SplashScreenStrategy", "FileProvider authority not specified, can't transfer splash image.");
                        runnable.run();
                        break;
                    }
                    TemporaryFileTask saveToTemporalFileTask = new TemporaryFileTask();

                    saveToTemporalFileTask.writer = new SplashImageWriter(saveToTemporalFileTask);
                    // Keeps the application context rather than the context that was passed in.
                    saveToTemporalFileTask.context = aStrategy.context.getApplicationContext();
                    saveToTemporalFileTask.bitmap = aStrategy.splashImage;
                    saveToTemporalFileTask.authority = aStrategy.authority;
                    saveToTemporalFileTask.session = session;
                    saveToTemporalFileTask.fileName = aStrategy.fileName;

                    // The strategy keeps a reference to the save task it started.
                    aStrategy.saveTask = saveToTemporalFileTask;
                    // onSaved is set before execute() starts, so the callback is in place before
                    // any save can finish.
                    saveToTemporalFileTask.onSaved = new DispatchTask(aStrategy, builder, runnable, 10);
                    ((SplashImageWriter)saveToTemporalFileTask.writer).execute(new Void[0]);
                }
                else {
                    // If splash is disabled or there is no image, the launch runs at once.
                    runnable.run();

                }

                break;
            }
            case 8: {
                Launcher launcher = (Launcher) b;
                LaunchStrategy wrapper = (LaunchStrategy) c;
                IntentBuilder builder = (IntentBuilder) d;
                Fallback fallback = (Fallback) e;
                // Launches with the launcher's own context and provider package.
                wrapper.launch(launcher.context, builder, launcher.providerPackage, fallback);
                break;
            }
            case 9:
                ViewOnClickListener.a((JSONObject) b, (String) c, (ViewOnClickListener) d, (String) this.e);
                break;
            case 10:
                v2_2.a((v2_2)this.b, (Context)this.c, (String)this.d, (LazyValue)this.e);

                break;
            case 11:
                // Same method name as the default branch but with a different argument order and
                // types, so keep the casts matched to the constructor call.
                com.vungle.ads.internal.load.c_2.a((File)this.b, (com.vungle.ads.internal.load.c_2)this.c,(com.vungle.ads.internal.downloader.l_2)this.d, (com.vungle.ads.internal.load.i_2)this.e);
                break;
            // Every kind above 11 takes this branch.
            default:

                com.vungle.ads.internal.load.c_2.a(
                        ((com.vungle.ads.internal.downloader.l_2) b),
                        ((com.vungle.ads.internal.load.i_2) c),
                        ((com.vungle.ads.internal.load.c_2) d),
                        ((com.vungle.ads.internal.downloader.c_2) e)
                );
        }
    }
}
