/*
 * Robolectric tests of PlayBillingPlugin through a MainActivity bridge. BillingClient's static
 * fields set the setup result and the purchases the store holds, and they are cleared after each
 * test. Each call reuses callback id 1, and the helper returns the latest page answer after one
 * looper pass. The tests cover connecting and reconnecting, a failed setup, product details,
 * purchases of both types in one list, and consuming or acknowledging only tokens that are held.
 */
package com.lorratro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.getcapacitor.Bridge;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayBillingPluginTest {
    private final List<String> answers = new ArrayList<>();
    private Bridge bridge;

    @Before
    public void startApp() {
        bridge = Robolectric.buildActivity(MainActivity.class).setup().get().getBridge();
        bridge.setPage(answers::add);
    }

    @After
    public void resetStore() {
        // These are static fields, so purchases or a failing setup code would otherwise carry over
        // into the next test.
        BillingClient.heldPurchases.clear();
        BillingClient.setupResponseCode = BillingClient.BillingResponseCode.OK;
    }

    /**
     * Returns the newest answer after the looper goes idle, so it relies on the plugin answering
     * within that pass; a call with no answer would return an earlier one, or throw when the list
     * is empty.
     */
    private String call(String method, String options) throws Exception {
        bridge.callPluginMethod("PlayBilling", method, new PluginCall(bridge, "PlayBilling", "1", method, new JSObject(options)));
        shadowOf(Looper.getMainLooper()).idle();
        return answers.get(answers.size() - 1);
    }

    @Test
    public void connectResolvesAndReconnectsAfterADisconnect() throws Exception {
        assertEquals("PlayBilling.connect #1 resolved {}", call("connect", "{}"));
        ((PlayBillingPlugin) bridge.getPlugin("PlayBilling").getInstance()).billingClient.disconnect();
        assertTrue(call("getPurchases", "{}").contains("rejected Billing service is disconnected."));
        assertEquals("PlayBilling.connect #1 resolved {}", call("connect", "{}"));
        assertTrue(call("getPurchases", "{}").contains("resolved {\"purchases\":[]}"));
    }

    @Test
    public void failedSetupRejectsWithTheDebugMessage() throws Exception {
        BillingClient.setupResponseCode = BillingClient.BillingResponseCode.BILLING_UNAVAILABLE;
        assertTrue(call("connect", "{}").endsWith("rejected Billing setup failed: Billing service unavailable on device."));
    }

    @Test
    public void productDetailsAnswerTheIdsAsked() throws Exception {
        call("connect", "{}");
        assertTrue(call("getProducts", "{\"productIds\":[\"vip\"],\"type\":\"subs\"}")
                .endsWith("resolved {\"products\":[{\"productId\":\"vip\",\"productType\":\"subs\"}]}"));
    }

    @Test
    public void purchasesOfBothKindsComeInOneList() throws Exception {
        BillingClient.heldPurchases.put("t1", new Purchase("inapp", Collections.singletonList("coins"), "t1"));
        BillingClient.heldPurchases.put("t2", new Purchase("subs", Collections.singletonList("vip"), "t2"));
        call("connect", "{}");
        String answer = call("getPurchases", "{}");
        // The answer is passed as the failure message, so a miss shows what actually came back.
        assertTrue(answer, answer.contains("\"purchaseToken\":\"t1\"") && answer.contains("\"purchaseToken\":\"t2\""));
    }

    @Test
    public void consumeAndAcknowledgeOnlyAHeldToken() throws Exception {
        BillingClient.heldPurchases.put("t1", new Purchase("inapp", Collections.singletonList("coins"), "t1"));
        call("connect", "{}");
        assertTrue(call("acknowledge", "{\"purchaseToken\":\"t1\"}").endsWith("resolved {}"));
        assertTrue(call("consume", "{\"purchaseToken\":\"t1\"}").endsWith("resolved {\"purchaseToken\":\"t1\"}"));
        // A second consume of t1 is rejected just like the never-held t9, so a token can be
        // consumed only once.
        assertTrue(call("consume", "{\"purchaseToken\":\"t1\"}").endsWith("rejected Item not owned: t1"));
        assertTrue(call("acknowledge", "{\"purchaseToken\":\"t9\"}").endsWith("rejected Item not owned: t9"));
    }
}
