package ads_mobile_sdk;

/** Stand-in for the SDK's trace (CUI) names. */
public enum fw0 {
    CUI_NAME_INIT_FIREBASE_ANALYTICS, CUI_NAME_NATIVE_AD_HANDLE_IMPRESSION, CUI_NAME_NATIVE_AD_HANDLE_MEDIA_VIEW_READY
}
