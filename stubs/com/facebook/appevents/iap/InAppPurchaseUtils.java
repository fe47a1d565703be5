package com.facebook.appevents.iap;

/** Stand-in for the Facebook SDK's InAppPurchaseUtils: the product types. */
public class InAppPurchaseUtils {
    public enum IAPProductType { INAPP, SUBS }
}
