package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Google Play Billing's Purchase: a held purchase of products, by its token. */
public final class Purchase {
    private final String productType;
    private final List<String> products;
    private final String purchaseToken;
    boolean acknowledged;

    /**
     * Play Billing's Purchase is built from purchase JSON and signature instead.
     */
    public Purchase(String productType, List<String> products, String purchaseToken) {
        this.productType = productType;
        this.products = products;
        this.purchaseToken = purchaseToken;
    }

    String getProductType() {
        return productType;
    }

    public List<String> getProducts() {
        return products;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
