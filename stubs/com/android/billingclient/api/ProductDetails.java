package com.android.billingclient.api;

/** Stand-in for Google Play Billing's ProductDetails: the id and type asked for, nothing invented. */
public final class ProductDetails {
    private final String productId;
    private final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }
}
