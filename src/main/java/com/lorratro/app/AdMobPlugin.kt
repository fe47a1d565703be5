/*
 * Exposes rewarded ads to the web layer as a Capacitor plugin, with consent gathering before the
 * ad SDK starts. initialize drives a one-way state machine: it queues the call, runs the UMP
 * consent update and form on the UI thread, then starts the ad SDK on a background thread under a
 * watchdog, and transitionTo resolves every queued call once the state reaches READY or DENIED.
 * loadRewardedAd and showRewardedAd move their work to the UI thread; loading needs READY, and
 * showing needs rewardedAd to be set. initLock guards initState, pendingInitCalls and
 * mobileAdsInitCalled.
 */
package com.lorratro.app

import ads_mobile_sdk.a3_2
import ads_mobile_sdk.ab
import ads_mobile_sdk.av2
import ads_mobile_sdk.dp
import ads_mobile_sdk.dw
import ads_mobile_sdk.fb
import ads_mobile_sdk.fq2
import ads_mobile_sdk.gq2
import ads_mobile_sdk.gw2
import ads_mobile_sdk.k13
import ads_mobile_sdk.lw2
import ads_mobile_sdk.n90
import ads_mobile_sdk.nj0
import ads_mobile_sdk.np
import ads_mobile_sdk.ob1
import ads_mobile_sdk.rf1
import ads_mobile_sdk.ru0
import ads_mobile_sdk.sb0

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import app.ads.NewListProvider
import app.ads.EmptySetProvider

import app.admob.util.CallbackAdapter
import admob.LoadCallbackAdapter
import app.admob.util.PermissionRequest
import app.admob.util.PluginActionTask
import app.admob.util.PluginCallTask
import app.ads.TaskDispatcher
import app.admob.util.RequestState

import com.getcapacitor.JSObject
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.crashlytics.FirebaseCrashlytics

import e4.a_2
import e4.b_2

import kotlinx.coroutines.launch

import w3.g_2
import w3.v_2
import w3.w_2
import w3.x_2
import w3.y_2
import w3.z_2

import x3.c_2

@CapacitorPlugin(name = "AdMob")
class AdMobPlugin : Plugin() {

    companion object {
        private const val TAG = "AdMobPlugin"
        private const val AD_UNIT_ID   = "ca-app-pub-0000000000000000/0000000000"
        private const val APPLICATION_ID = "ca-app-pub-0000000000000000~0000000000"
        /**
         * A 30000 ms limit on SDK startup; after it elapses, the state is forced to READY.
         */
        private const val INIT_WATCHDOG_MS = 30_000L

        /**
         * Swallows any failure of crash reporting itself, so logging an error can never throw out
         * of an error handler.
         */
        private fun recordCrashlytics(e: Throwable) {
            try { FirebaseCrashlytics.getInstance().recordException(e) }
            catch (_: Throwable) { }
        }

        /**
         * The holder is a one-element array, so the same flag is seen by every object given that
         * array during a show.
         */
        @JvmStatic @JvmName("onUserEarnedReward")
        internal fun onUserEarnedReward(rewardHolder: BooleanArray, reward: a_2) {
            Log.i(TAG, "User earned reward: ${reward.amount} ${reward.type}")
            rewardHolder[0] = true
        }

        // Entry points of the Java glue (PluginActionTask, PluginCallTask, TaskDispatcher).
        @JvmStatic fun invokeMobileAdsInit(plugin: AdMobPlugin) = plugin.runMobileAdsInit()
        @JvmStatic fun onWatchdogTimeout(plugin: AdMobPlugin) = plugin.onWatchdogFired()
        @JvmStatic fun invokeStartInitialization(plugin: AdMobPlugin) = plugin.startInitialization()
        @JvmStatic fun doShowRewardedAd(plugin: AdMobPlugin, call: PluginCall) = plugin.handleShowRewardedAd(call)
        @JvmStatic fun doLoadRewardedAd(plugin: AdMobPlugin, call: PluginCall) = plugin.handleLoadRewardedAd(call)
        @JvmStatic fun handleConsentInfoUpdate(plugin: AdMobPlugin, consentInfo: ConsentInformation) =
            plugin.handleConsentInfoUpdated(consentInfo)
    }

    /**
     * Volatile because it is read and written on different threads; a null value means no ad is
     * available, and getState reports it as hasLoadedAd.
     */
    @JvmField
    @Volatile internal var rewardedAd: b_2? = null
    private val initLock = Any()
    /**
     * Moves IDLE to IN_PROGRESS to READY or DENIED; transitionTo never leaves READY or DENIED, so
     * both are final.
     */
    private var initState = RequestState.IDLE
    /**
     * Calls wait here until a final state is reached and are then resolved all together.
     */
    private val pendingInitCalls = ArrayList<PluginCall>()
    /**
     * Kept with watchdogRunnable so cancelWatchdog can remove exactly the runnable that was
     * posted.
     */
    private var watchdogHandler: Handler? = null
    private var watchdogRunnable: Runnable? = null
    /**
     * Makes the SDK start run at most once; it is cleared again only when the start call throws.
     */
    private var mobileAdsInitCalled = false

    @PluginMethod
    fun getState(call: PluginCall) {
        // A snapshot taken under the lock, so the reported state is never a half-finished
        // transition.
        val currentState = synchronized(initLock) { initState }
        val ret = JSObject()
        ret.put("state", currentState.name)
        ret.put("hasLoadedAd", rewardedAd != null)
        call.resolve(ret)
    }

    @PluginMethod
    fun initialize(call: PluginCall) {
        val shouldStartInit: Boolean
        // Only the call that moves IDLE to IN_PROGRESS starts the flow; for example, two calls
        // made while IN_PROGRESS are both queued and settled by one transitionTo.
        synchronized(initLock) {
            if (initState == RequestState.READY || initState == RequestState.DENIED) {
                call.resolve()
                return
            }
            pendingInitCalls.add(call)
            shouldStartInit = initState == RequestState.IDLE
            if (shouldStartInit) initState = RequestState.IN_PROGRESS
        }
        // The flow is started outside the lock, so the lock is never held while work is posted to
        // the UI thread.
        if (shouldStartInit) {
            val act = activity
            if (act != null) {
                act.runOnUiThread(PluginActionTask(this, 2))
            } else {
                Log.e(TAG, "initialize: getActivity() returned null")
                // Settles the queue, this call included, with resolve rather than reject; the
                // caller learns the outcome only from getState.
                transitionTo(RequestState.DENIED)
            }
        }
    }

    @PluginMethod
    fun loadRewardedAd(call: PluginCall) {
        val currentState = synchronized(initLock) { initState }
        // READY is also set by the watchdog and when the SDK start throws, so passing this check
        // does not prove the SDK finished starting.
        if (currentState != RequestState.READY) {
            Log.w(TAG, "loadRewardedAd called before SDK READY (state=$currentState)")
            call.reject("AdMob SDK not ready")
            return
        }
        activity.runOnUiThread(PluginCallTask(this, call, 1))
    }

    private fun handleLoadRewardedAd(call: PluginCall) {
        // The request carries the ad unit id, with empty collections and nulls in its other slots.
        val request = g_2(
            AD_UNIT_ID,
            LinkedHashSet(),
            null,
            LinkedHashMap(),
            Bundle(),
            HashSet(),
            HashSet(),
            LinkedHashMap(),
            null,
        )
        val callback = LoadCallbackAdapter(this, call)
        val loader = (ru0.a() as sb0).T2.get() as rf1
        val component = (ru0.a() as sb0).c
        val adFormat = av2.REWARDED
        val falseValue = false
        val emptyFactory = EmptySetProvider.INSTANCE
        val emptyProviders = nj0(a3_2(emptyFactory, emptyFactory, emptyFactory))
        val sharedProvider = nj0(ads_mobile_sdk.b_2(component.v0, 28))
        val formatFactory = ob1.a(adFormat)
        val flagFactory = ob1.a(falseValue)
        val requestFactory = ob1.a(request)
        val requestProvider = n90(requestFactory)
        val secondFlagFactory = ob1.a(falseValue)
        val configProvider = nj0(
            np(component.g1, formatFactory, requestProvider, sharedProvider, secondFlagFactory, component.h)
        )
        // The same request object feeds both requestFactory and secondRequestFactory, and the two
        // false flags are built separately.
        val secondRequestFactory = ob1.a(request)
        val taskProvider = nj0(dw(component.u, nj0(NewListProvider.INSTANCE), 1))
        val adLoader = nj0(
            gq2(
                component.a3,
                component.u,
                emptyProviders,
                component.t,
                component.G,
                sharedProvider,
                formatFactory,
                component.d,
                flagFactory,
                configProvider,
                secondRequestFactory,
                component.f3,
                taskProvider,
                0,
            )
        ).get() as fq2
        // The fq2 loader is paired with the callback, which holds the plugin and the call, so the
        // load result reaches the caller only through that callback.
        val loadTask = gw2(adLoader, callback, null, 0)
        val scope = loader.b_4
        val launchBlock = z0.c_2(fb(loader, loadTask, null, 20), null, 1)
        // The load is launched in the loader's scope with an empty context, so this method returns
        // before any result arrives.
        scope.launch(kotlin.coroutines.EmptyCoroutineContext, block = launchBlock)
    }

    @PluginMethod
    fun showRewardedAd(call: PluginCall) {
        activity.runOnUiThread(PluginCallTask(this, call, 0))
    }

    private fun handleShowRewardedAd(call: PluginCall) {
        // The volatile field is copied to a local once, so a concurrent clear cannot change which
        // ad this method uses.
        val ad = rewardedAd
        if (ad == null) {
            call.reject("No ad loaded")
            return
        }
        // Shared by fullScreenCallback and rewardListener; onUserEarnedReward sets it to true when
        // a reward is earned.
        val rewardHolder = booleanArrayOf(false)
        val fullScreenCallback = PermissionRequest(this, rewardHolder, call)
        val listenerAd = ad as lw2
        listenerAd.c.setValue(listenerAd, lw2.e[0], fullScreenCallback)
        val btrTag = call.getString("customData", null)
        // Custom data is attached only when the caller supplies the customData string.
        if (btrTag != null) {
            val customData = e4.c_2("", btrTag)
            val adImpl = (ad as dp).b_4
            val optionsHolder = adImpl.p
            optionsHolder.a.setValue(optionsHolder, k13.b_4[0], customData)
        }
        try {
            val showActivity: AppCompatActivity = activity
            val rewardListener = CallbackAdapter(rewardHolder, 0)
            val adImpl = (ad as dp).b_4
            val showState = adImpl.j()
            // The listener is assigned while holding showState's monitor.
            synchronized(showState) {
                showState.n = rewardListener
            }
            adImpl.a(showActivity)
        } catch (e: Exception) {
            Log.e(TAG, "Exception showing ad: ${e.message}")
            rewardedAd = null
            call.reject("Ad show threw exception: ${e.message}")
        }
    }

    /**
     * Any throw is treated as false, so a failing consent check leads to DENIED rather than an
     * error.
     */
    private fun safeCanRequestAds(consentInfo: ConsentInformation): Boolean {
        return try {
            consentInfo.canRequestAds()
        } catch (_: Throwable) {
            false
        }
    }

    /**
     * If the UMP setup throws, the SDK is started anyway, so consent errors never block
     * initialization.
     */
    private fun startInitialization() {
        try {
            val params = ConsentRequestParameters.Builder().build()
            val consentInfo = UserMessagingPlatform.getConsentInformation(context)
            consentInfo.requestConsentInfoUpdate(
                activity,
                params,
                TaskDispatcher(0, this, consentInfo),
                { err -> handleConsentInfoUpdateFailed(err) },
            )
        } catch (t: Throwable) {
            Log.e(TAG, "UMP init threw: ${t.message}", t)
            recordCrashlytics(t)
            initializeMobileAdsSdk()
        }
    }

    /**
     * After the form is dismissed, or skipped when not required, canRequestAds alone decides
     * between starting the SDK and DENIED; a form error is only logged.
     */
    private fun handleConsentInfoUpdated(consentInfo: ConsentInformation) {
        Log.i(TAG, "UMP consent info updated (canRequestAds=${safeCanRequestAds(consentInfo)})")
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
            if (formError != null) {
                Log.w(TAG, "UMP form error: ${formError.message}")
            }
            if (safeCanRequestAds(consentInfo)) {
                initializeMobileAdsSdk()
            } else {
                Log.i(TAG, "UMP: ads cannot be requested (consent denied or not granted)")
                transitionTo(RequestState.DENIED)
            }
        }
    }

    private fun handleConsentInfoUpdateFailed(formError: FormError) {
        Log.w(TAG, "UMP info update failed: ${formError.message} — proceeding with SDK init")
        initializeMobileAdsSdk()
    }

    /**
     * The flag check and set happen together under the lock, so success and failure paths racing
     * here still start the SDK once.
     */
    private fun initializeMobileAdsSdk() {
        synchronized(initLock) {
            if (mobileAdsInitCalled) return
            mobileAdsInitCalled = true
        }
        startWatchdog()
        // The watchdog is posted before the thread starts, so even a start that never returns
        // still ends in READY.
        Thread(PluginActionTask(this, 0), "gma-init").start()
    }

    private fun runMobileAdsInit() {
        try {
            val bundle = Bundle()
            val childDirectedTag = x_2.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED
            val underAgeTag = y_2.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED
            val maxAdContentRating = v_2.MAX_AD_CONTENT_RATING_UNSPECIFIED
            // This test-device list is passed into the request configuration together with
            // unspecified child and under-age tags.
            val testDeviceIds = arrayListOf("B3EEABB8EE11C2BE770B684D95219ECB")
            val defaultSetting = w_2.DEFAULT
            val requestConfiguration = z_2(maxAdContentRating, testDeviceIds, defaultSetting)
            t3.a_2.a(
                context,
                x3.b_2(APPLICATION_ID, requestConfiguration, bundle, 0),
            ) { status -> handleMobileAdsInitialized(status) }
        } catch (t: Throwable) {
            // On a throw, the watchdog is cancelled, the flag is reset and the state still becomes
            // READY, so queued calls are not left waiting.
            cancelWatchdog()
            Log.e(TAG, "MobileAds.initialize threw: ${t.message}", t)
            recordCrashlytics(t)
            synchronized(initLock) { mobileAdsInitCalled = false }
            transitionTo(RequestState.READY)
        }
    }

    private fun handleMobileAdsInitialized(status: c_2) {
        // The watchdog is cancelled first so it cannot fire after completion; if it already fired,
        // transitionTo ignores this READY.
        cancelWatchdog()
        logAdapterStatuses(status)
        Log.i(TAG, "MobileAds SDK initialized — transitioning to READY")
        transitionTo(RequestState.READY)
    }

    private fun startWatchdog() {
        // Any earlier watchdog is removed first, so at most one runnable is pending.
        cancelWatchdog()
        val h = Handler(Looper.getMainLooper())
        val r = PluginActionTask(this, 1)
        watchdogHandler = h
        watchdogRunnable = r
        h.postDelayed(r, INIT_WATCHDOG_MS)
    }

    /**
     * Runs on the main looper after INIT_WATCHDOG_MS; if the SDK reports completion later, that
     * transition is ignored because READY is final.
     */
    private fun onWatchdogFired() {
        Log.e(TAG, "MobileAds.initialize watchdog fired (${INIT_WATCHDOG_MS}ms) — forcing READY")
        try {
            FirebaseCrashlytics.getInstance().log("AdMobPlugin: init watchdog fired")
        } catch (_: Throwable) { }
        transitionTo(RequestState.READY)
    }

    private fun cancelWatchdog() {
        val h = watchdogHandler
        val r = watchdogRunnable
        if (h != null && r != null) h.removeCallbacks(r)
        watchdogHandler = null
        watchdogRunnable = null
    }

    /**
     * Used for diagnostics only; any failure while reading adapter statuses is logged and ignored.
     */
    private fun logAdapterStatuses(status: c_2?) {
        if (status != null) {
            try {
                val map = (status as ab).b
                if (map != null) {
                    for ((key, value) in map) {
                        Log.i(TAG, "  adapter $key: ${value.a} (${value.b})")
                    }
                }
            } catch (t: Throwable) {
                Log.w(TAG, "logAdapterStatuses threw: ${t.message}")
            }
        }
    }

    private fun transitionTo(newState: RequestState) {
        val callsToResolve: List<PluginCall>
        synchronized(initLock) {
            // The first final state wins; for example, after DENIED a later watchdog READY returns
            // here and changes nothing.
            if (initState == RequestState.READY || initState == RequestState.DENIED) return
            initState = newState
            // The queue is copied and cleared under the lock, then resolved outside it, so a
            // resolve callback that calls back into the plugin cannot deadlock.
            callsToResolve = ArrayList(pendingInitCalls)
            pendingInitCalls.clear()
        }
        for (c in callsToResolve) {
            // Each resolve is guarded separately, so one failing call does not stop the rest from
            // being resolved.
            try { c.resolve() } catch (t: Throwable) { Log.w(TAG, "resolve threw: ${t.message}") }
        }
    }
}
