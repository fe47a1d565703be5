package com.android.billingclient.api;

import android.content.Context;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google Play Billing's BillingClient. There is no store behind it: it connects at once,
 * describes the products asked for by id and type only, and owns no purchases (unpaid). Only test code
 * puts a purchase into {@link #heldPurchases}.
 */
public class BillingClient {
    /** Purchases the store holds for this user, by token; empty unless a test adds one. */
    public static final Map<String, Purchase> heldPurchases = new LinkedHashMap<>();
    /** The code a connection attempt answers with (OK unless the store is unavailable). */
    public static int setupResponseCode = BillingResponseCode.OK;

    private BillingClientStateListener stateListener;
    private boolean ready;

    BillingClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Play Billing's build throws IllegalArgumentException unless a purchases-updated listener
         * is set; this stub needs none and has no way to set one.
         */
        public BillingClient build() {
            return new BillingClient();
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        stateListener = listener;
        ready = setupResponseCode == BillingResponseCode.OK;
        // Play Billing reports setup asynchronously; here the listener hears the result before
        // startConnection returns.
        listener.onBillingSetupFinished(ready
                ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(setupResponseCode, "Billing service unavailable on device."));
    }

    /** The store's service went away: the state listener hears it. */
    public void disconnect() {
        ready = false;
        if (stateListener != null) {
            stateListener.onBillingServiceDisconnected();
        }
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        if (ready) {
            for (QueryProductDetailsParams.Product product : params.products) {
                // The store returns details only for products it knows; this stub makes one for
                // every id asked.
                details.add(new ProductDetails(product.productId, product.productType));
            }
        }
        listener.onProductDetailsResponse(result(), new QueryProductDetailsResult(details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        if (ready) {
            for (Purchase purchase : heldPurchases.values()) {
                if (purchase.getProductType().equals(params.productType)) {
                    purchases.add(purchase);
                }
            }
        }
        listener.onQueryPurchasesResponse(result(), purchases);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        BillingResult result = ownedResult(params.purchaseToken);
        if (result.getResponseCode() == BillingResponseCode.OK) {
            heldPurchases.remove(params.purchaseToken);
        }
        listener.onConsumeResponse(result, params.purchaseToken);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult result = ownedResult(params.purchaseToken);
        if (result.getResponseCode() == BillingResponseCode.OK) {
            heldPurchases.get(params.purchaseToken).acknowledged = true;
        }
        listener.onAcknowledgePurchaseResponse(result);
    }

    private BillingResult result() {
        return ready
                ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is disconnected.");
    }

    private BillingResult ownedResult(String purchaseToken) {
        if (!ready) {
            return result();
        }
        return heldPurchases.containsKey(purchaseToken)
                ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned: " + purchaseToken);
    }
}
