/*
 * Gives the page access to Google Play Billing through one lazily built BillingClient, with a
 * connected flag that the connection callbacks set. Each plugin method starts one asynchronous
 * request and passes the PluginCall to a listener object. That listener later reaches one of the
 * static handlers here. Every handler runs rejected first, so a non-OK response rejects the call,
 * and only an OK result builds the reply. Purchases take two queries in a row, in-app first and
 * then subscriptions, and both lists are merged before the call resolves.
 */
package com.lorratro.app;

import android.util.Log;

import ads.bridge.DataHolder;

import app.ads.TaskDispatcher;

import callbacks.ResultListener;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.getcapacitor.JSArray;
import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Capacitor plugin "PlayBilling". Each method starts one billing flow; the listener objects answer the
 * call: response code 0 resolves with the data, any other code rejects with the billing debug message.
 */
@CapacitorPlugin(name = "PlayBilling")
public class PlayBillingPlugin extends Plugin {
    private static final String TAG = "PlayBilling";

    BillingClient billingClient;
    /**
     * volatile, so connect on one thread sees a write made by onBillingConnected or
     * onBillingDisconnected on another.
     */
    private volatile boolean connected;

    @PluginMethod
    public void connect(PluginCall call) {
        // Already connected, so the call resolves at once and no second startConnection is made.
        if (connected) {
            call.resolve();
            return;
        }
        // startConnection returns at once. The call is answered later through the listener passed
        // here, not by this method.
        client().startConnection(new DataHolder(call, this));
    }

    @PluginMethod
    public void getProducts(PluginCall call) {
        // Every id in one request gets this single type, so in-app and subscription products need
        // separate calls.
        String type = call.getString("type", BillingClient.ProductType.INAPP);
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        try {
            // A missing productIds array ends in the NullPointerException caught below, and an
            // unreadable one ends in JSONException. Either way the call is rejected before any
            // query is sent.
            for (Object id : call.getArray("productIds").toList()) {
                products.add(QueryProductDetailsParams.Product.newBuilder().setProductId((String) id).setProductType(type).build());
            }
        } catch (JSONException | NullPointerException e) {
            call.reject("productIds must be a list of product ids");
            return;
        }
        client().queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), new ResultListener(call, 0));
    }

    @PluginMethod
    public void getPurchases(PluginCall call) {
        // Only in-app purchases are asked for here. resolvePurchases starts the subscription query
        // afterwards and needs the plugin to reach client().
        client().queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), new TaskDispatcher(0, this, call));
    }

    @PluginMethod
    public void consume(PluginCall call) {
        client().consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(call.getString("purchaseToken")).build(), new ResultListener(call, 0));
    }

    @PluginMethod
    public void acknowledge(PluginCall call) {
        client().acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(call.getString("purchaseToken")).build(), new ResultListener(call, 0));
    }

    /**
     * Built on first use, then reused, so the connection and every request share one client.
     */
    private BillingClient client() {
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(getContext()).enablePendingPurchases().build();
        }
        return billingClient;
    }

    /** Any code but OK rejects the call with the billing debug message. */
    private static boolean rejected(PluginCall call, BillingResult billingResult) {
        // Returns true after rejecting, so each handler can stop with one check. For example, a
        // USER_CANCELED result rejects the call with its debug message and the handler returns
        // early.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            return false;
        }
        call.reject(billingResult.getDebugMessage());
        return true;
    }

    /**
     * Only sets the flag. No call is resolved here.
     */
    public static void onBillingConnected(PlayBillingPlugin plugin) {
        plugin.connected = true;
    }

    /** The next connect() starts a new connection. */
    public static void onBillingDisconnected(PlayBillingPlugin plugin) {
        // Clearing the flag makes the next connect start a new connection instead of resolving at
        // once.
        plugin.connected = false;
    }

    public static void handleProductDetailsResult(PluginCall call, BillingResult billingResult, QueryProductDetailsResult result) {
        if (rejected(call, billingResult)) {
            return;
        }
        JSArray products = new JSArray();
        // Only each product's id and type go back to the page. All other details are dropped.
        for (ProductDetails details : result.getProductDetailsList()) {
            products.put(new JSObject().put("productId", details.getProductId()).put("productType", details.getProductType()));
        }
        call.resolve(new JSObject().put("products", products));
    }

    /** The in-app purchases are in: the subscriptions are asked next and gathered into the same list. */
    public static void resolvePurchases(PlayBillingPlugin plugin, PluginCall call, BillingResult billingResult, List inAppPurchases) {
        if (rejected(call, billingResult)) {
            return;
        }
        // Copies the in-app list so the subscriptions can be added without changing the list the
        // billing library handed over.
        List all = new ArrayList(inAppPurchases);
        // The copy and the call go with this dispatcher so that the subscription result can be
        // merged into the same list.
        plugin.client().queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), new TaskDispatcher(22, all, call));
    }

    /** Adds the subscriptions to the in-app purchases in target and resolves with both kinds. */
    public static void collectPurchases(List target, PluginCall call, BillingResult billingResult, List subscriptions) {
        // A failed subscription query rejects the whole call, and the in-app purchases already
        // fetched are not returned.
        if (rejected(call, billingResult)) {
            return;
        }
        target.addAll(subscriptions);
        JSArray purchases = new JSArray();
        for (Object item : target) {
            // Each element is cast to Purchase. In-app purchases come first in the array, followed
            // by subscriptions.
            Purchase purchase = (Purchase) item;
            purchases.put(new JSObject()
                    .put("products", new JSArray(purchase.getProducts()))
                    .put("purchaseToken", purchase.getPurchaseToken())
                    .put("acknowledged", purchase.isAcknowledged()));
        }
        call.resolve(new JSObject().put("purchases", purchases));
    }

    public static void handleConsumeResult(PluginCall call, BillingResult billingResult, String purchaseToken) {
        if (rejected(call, billingResult)) {
            return;
        }
        // The consumed token is logged and also returned, so the page can tell which purchase was
        // consumed.
        Log.i(TAG, "Consumed " + purchaseToken);
        call.resolve(new JSObject().put("purchaseToken", purchaseToken));
    }

    public static void handleAcknowledgeResult(PluginCall call, BillingResult billingResult) {
        if (rejected(call, billingResult)) {
            return;
        }
        call.resolve();
    }
}
