/*
 * Static wrappers around API 33 platform calls: type-checked parcelable reads from an Intent or
 * Bundle, package lookups with the long-based PackageInfoFlags, and registration on an
 * OnBackInvokedDispatcher. Each method only forwards to the platform, so it must run only on API
 * 33 or later. The typed getters return null when the key is absent or its value is not of the
 * requested class. The two register methods differ only in priority. OnBackPressedDispatcher uses
 * the default-priority one to register its BackInvokedCallbackAdapter.
 */
package androidx.activity;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class Api33Impl {

	/**
	 * The caller picks the class. A value of any other class yields null rather than a
	 * ClassCastException.
	 */
	public static Object getGetCredentialException(Intent intent, Class type) {
		return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION", type);
	}

	/**
	 * The package named "android" is the platform itself. getPackageInfo throws
	 * NameNotFoundException when no package has that name.
	 */
	public static PackageInfo getPlatformPackageInfo(PackageManager packageManager,
	                            PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
		return packageManager.getPackageInfo("android", packageInfoFlags);
	}

	/**
	 * A value of 0 asks for no optional PackageInfo sections. It is meant for the two package
	 * lookups here.
	 */
	public static PackageManager.PackageInfoFlags noPackageInfoFlags() {
		return PackageManager.PackageInfoFlags.of(0L);
	}

	/**
	 * This is an unchecked cast that throws on a mismatch, so call isOnBackInvokedCallback first.
	 */
	public static OnBackInvokedCallback asOnBackInvokedCallback(Object callback) {
		return (OnBackInvokedCallback) callback;
	}

	/**
	 * This reads the extra as a Uri; any other stored type gives null.
	 */
	public static Object getContextImageDataUri(Intent intent) {
		return intent.getParcelableExtra("androidx.browser.customtabs.extra.CONTEXT_IMAGE_DATA_URI", Uri.class);
	}

	public static Object getCreateCredentialResponse(Intent intent, Class type) {
		return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE", type);
	}

	/**
	 * The caller supplies the extra's key. The result is null unless a Notification is stored
	 * under it.
	 */
	public static Object getNotificationExtra(Intent intent, String name) {
		return intent.getParcelableExtra(name, Notification.class);
	}

	/**
	 * This is a Bundle lookup rather than an Intent one, typed to PendingIntent.
	 */
	public static Object getCustomContentActionPendingIntent(Bundle bundle) {
		return bundle.getParcelable("androidx.browser.customtabs.customcontentaction.PENDING_INTENT",
				PendingIntent.class);
	}

	/**
	 * Registers at default priority; registerOverlayOnBackInvokedCallback uses overlay priority, which is dispatched ahead of
	 * default.
	 */
	public static void registerOnBackInvokedCallback(
			OnBackInvokedDispatcher dispatcher, BackInvokedCallbackAdapter callback) {
		// The adapter's kind decides which target runs when the platform invokes it.
		dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
	}

	/**
	 * Lets callers check the type before asOnBackInvokedCallback casts, since that cast throws ClassCastException on a
	 * mismatch.
	 */
	public static boolean isOnBackInvokedCallback(Object callback) {
		return callback instanceof OnBackInvokedCallback;
	}

	/**
	 * This looks up the package named com.android.vending and throws NameNotFoundException when it
	 * is not installed.
	 */
	public static PackageInfo getPlayStorePackageInfo(PackageManager packageManager,
	                            PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
		return packageManager.getPackageInfo("com.android.vending", flags);
	}

	/**
	 * This reads the Messenger stored under "ClientCallbackMessenger", or returns null.
	 */
	public static Object getClientCallbackMessenger(Intent intent) {
		return intent.getParcelableExtra("ClientCallbackMessenger",
				Messenger.class);
	}

	public static Object getGetCredentialResponse(Intent intent, Class type) {
		return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", type);
	}

	/**
	 * This reads the Uri stored under the given bundle key, or returns null.
	 */
	public static Object getProfilePictureUri(Bundle bundle) {
		return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI",
				android.net.Uri.class);
	}

	public static void registerOverlayOnBackInvokedCallback(OnBackInvokedDispatcher dispatcher, BackInvokedCallbackAdapter callback) {
		dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
	}

	/**
	 * Like the other credential getters, the caller passes the expected class.
	 */
	public static Object getBeginGetCredentialResponse(Intent intent, Class type) {
		return intent.getParcelableExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_RESPONSE", type);

	}

	/**
	 * This reads an Intent nested inside the bundle, not a Uri or a Parcelable of the caller's
	 * choosing.
	 */
	public static Object getProviderData(Bundle bundle) {
		return bundle.getParcelable("androidx.identitycredentials.BUNDLE_KEY_PROVIDER_DATA",
				android.content.Intent.class);
	}

	public static Object getCreateCredentialException(Intent intent, Class type) {
		return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_EXCEPTION",
				type);
	}
}
