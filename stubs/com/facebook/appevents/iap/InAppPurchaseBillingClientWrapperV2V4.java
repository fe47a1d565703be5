package com.facebook.appevents.iap;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the Facebook SDK's billing client wrapper (V2V4): the product ids queried per type. */
public class InAppPurchaseBillingClientWrapperV2V4 {
    public final Map<InAppPurchaseUtils.IAPProductType, List<String>> queried = new EnumMap<>(InAppPurchaseUtils.IAPProductType.class);

    /** A product query came back: its ids are kept under their type, then the completion runs. */
    public static void c(InAppPurchaseBillingClientWrapperV2V4 wrapper, Runnable completion, InAppPurchaseUtils.IAPProductType type, List productIds) {
        wrapper.queried.computeIfAbsent(type, t -> new ArrayList<>()).addAll(productIds);
        completion.run();
    }
}
