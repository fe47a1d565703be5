/*
 * Robolectric tests of AdMobPlugin through a real MainActivity bridge, whose page output is
 * collected as strings of the form 'AdMob.method #id resolved or rejected json'. Each test sends
 * calls by name and then polls for the answer, because initialize and loads answer from SDK
 * threads. Static switches on the SDK classes (consent status, a stalled init, load and show
 * errors) steer the outcomes and are reset after each test. The tests cover state reporting,
 * queued initialize calls, consent denial, the init watchdog, loading and showing rewarded ads,
 * and the glue tasks.
 */
package com.lorratro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ads_mobile_sdk.dp;
import app.admob.util.PluginActionTask;
import app.admob.util.PluginCallTask;

import com.getcapacitor.Bridge;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import com.google.android.ump.ConsentInformation;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdMobPluginTest {
    /**
     * A copy-on-write list, because answers may arrive from other threads while answer() loops
     * over it on the test thread.
     */
    private final List<String> answers = new CopyOnWriteArrayList<>();
    private Bridge bridge;
    private AdMobPlugin plugin;
    /**
     * Numbers each call's callbackId from 1 upward, so answer() can find a call by its '#id'.
     */
    private int ids;

    @Before
    public void startApp() {
        bridge = Robolectric.buildActivity(MainActivity.class).setup().get().getBridge();
        bridge.setPage(answers::add);
        plugin = (AdMobPlugin) bridge.getPlugin("AdMob").getInstance();
    }

    @After
    public void resetSdk() {
        // These are static fields, so without this reset a value changed in one test would carry
        // over into later tests in the same JVM.
        ConsentInformation.consentStatus = ConsentInformation.ConsentStatus.NOT_REQUIRED;
        t3.a_2.initStalls = false;
        t3.a_2.loadError = null;
        t3.a_2.showError = null;
    }

    private PluginCall newCall(String method, String options) throws Exception {
        return new PluginCall(bridge, "AdMob", String.valueOf(++ids), method, new JSObject(options));
    }

    /** Waits for the answer to the call; init and loads answer from SDK threads. */
    private String answer(PluginCall call) throws Exception {
        // For example, initialize with callback id 2 looks for 'AdMob.initialize #2 ' and returns
        // the rest, such as 'resolved {}'.
        String head = "AdMob." + call.getMethodName() + " #" + call.getCallbackId() + " ";
        // Up to 500 rounds of running the main looper and then sleeping 10 ms, about five seconds
        // in all, before giving up with 'no answer'.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (String a : answers) {
                if (a.startsWith(head)) {
                    return a.substring(head.length());
                }
            }
            Thread.sleep(10);
        }
        return "no answer";
    }

    private String call(String method, String options) throws Exception {
        PluginCall call = newCall(method, options);
        bridge.callPluginMethod("AdMob", method, call);
        return answer(call);
    }

    private String state() throws Exception {
        return call("getState", "{}");
    }

    @Test
    public void getStateReportsStateAndLoadedAd() throws Exception {
        assertEquals("resolved {\"state\":\"IDLE\",\"hasLoadedAd\":false}", state());
        call("initialize", "{}");
        call("loadRewardedAd", "{}");
        assertEquals("resolved {\"state\":\"READY\",\"hasLoadedAd\":true}", state());
    }

    @Test
    public void initializeResolvesEveryQueuedCallOnceAndThenAtOnce() throws Exception {
        PluginCall first = newCall("initialize", "{}");
        PluginCall second = newCall("initialize", "{}");
        bridge.callPluginMethod("AdMob", "initialize", first);
        bridge.callPluginMethod("AdMob", "initialize", second);
        assertEquals("resolved {}", answer(first));
        assertEquals("resolved {}", answer(second));
        assertEquals("resolved {}", call("initialize", "{}"));
        // Both queued calls resolve, and a third call made after READY resolves at once; exactly
        // three answers shows that no call was answered twice.
        assertEquals(3, answers.size());
        assertTrue(state().contains("\"READY\""));
    }

    @Test
    public void initializeEndsDeniedWithoutConsentOrActivity() throws Exception {
        ConsentInformation.consentStatus = ConsentInformation.ConsentStatus.REQUIRED;
        assertEquals("resolved {}", call("initialize", "{}"));
        assertTrue(state().contains("\"DENIED\""));

        // This plugin is not attached to the bridge or an activity: initialize still resolves, but
        // the state stays DENIED.
        AdMobPlugin detached = new AdMobPlugin();
        PluginCall call = newCall("initialize", "{}");
        detached.initialize(call);
        assertEquals("resolved {}", answer(call));
        PluginCall stateCall = newCall("getState", "{}");
        detached.getState(stateCall);
        assertTrue(answer(stateCall).contains("\"DENIED\""));
    }

    @Test
    public void watchdogForcesReadyWhenSdkStartHangs() throws Exception {
        t3.a_2.initStalls = true;
        PluginCall call = newCall("initialize", "{}");
        bridge.callPluginMethod("AdMob", "initialize", call);
        assertTrue(state().contains("\"IN_PROGRESS\""));
        // Advancing the main looper by 30 seconds lets the watchdog fire and resolve the stalled
        // initialize.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("resolved {}", answer(call));
        assertTrue(state().contains("\"READY\""));
    }

    @Test
    public void loadRewardedAdNeedsReadyAndRejectsWithTheSdkMessage() throws Exception {
        assertEquals("rejected AdMob SDK not ready", call("loadRewardedAd", "{}"));
        call("initialize", "{}");
        t3.a_2.loadError = "No fill.";
        assertEquals("rejected No fill.", call("loadRewardedAd", "{}"));
        t3.a_2.loadError = null;
        assertEquals("resolved {}", call("loadRewardedAd", "{}"));
        assertTrue(plugin.rewardedAd instanceof dp);
    }

    @Test
    public void showRewardedAdRewardsWithCustomDataAndClearsTheAd() throws Exception {
        assertEquals("rejected No ad loaded", call("showRewardedAd", "{}"));
        call("initialize", "{}");
        call("loadRewardedAd", "{}");
        dp ad = (dp) plugin.rewardedAd;
        assertEquals("resolved {\"rewarded\":true}", call("showRewardedAd", "{\"customData\":\"user-7\"}"));
        // The customData from the show options ends up in the ad's server-side verification
        // options.
        assertEquals("user-7", ad.b_4.p.getServerSideVerificationOptions().b);
        assertTrue(state().contains("\"hasLoadedAd\":false"));
    }

    @Test
    public void showFailureRejectsAndClearsTheAd() throws Exception {
        call("initialize", "{}");
        call("loadRewardedAd", "{}");
        t3.a_2.showError = "Ad expired.";
        assertEquals("rejected Ad expired.", call("showRewardedAd", "{}"));
        assertTrue(state().contains("\"hasLoadedAd\":false"));
    }

    @Test
    public void javaGlueTasksReachThePluginSteps() throws Exception {
        // Action kind 1 leaves the plugin READY; PluginCallTask kind 0 runs show and kind 1 runs
        // load.
        new PluginActionTask(plugin, 1).run();
        assertTrue(state().contains("\"READY\""));
        PluginCall show = newCall("showRewardedAd", "{}");
        new PluginCallTask(plugin, show, 0).run();
        assertEquals("rejected No ad loaded", answer(show));
        PluginCall load = newCall("loadRewardedAd", "{}");
        new PluginCallTask(plugin, load, 1).run();
        assertEquals("resolved {}", answer(load));
    }
}
