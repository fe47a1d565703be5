package com.google.android.ump;

import android.app.Activity;

/**
 * Stand-in for UMP's ConsentInformation. The consent status is a plain setting shared by the app:
 * by default no consent is required, so ads may be requested; it may be set to REQUIRED (consent
 * not obtained).
 */
public class ConsentInformation {
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    /** Set by a test, or at start by the system property ump.consentStatus (2 = REQUIRED, not obtained). */
    public static volatile int consentStatus = Integer.getInteger("ump.consentStatus", ConsentStatus.NOT_REQUIRED);

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        if (activity == null) {
            onFailure.onConsentInfoUpdateFailure(new FormError(1, "No activity"));
        } else {
            onSuccess.onConsentInfoUpdateSuccess();
        }
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public boolean canRequestAds() {
        int status = consentStatus;
        return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
    }
}
