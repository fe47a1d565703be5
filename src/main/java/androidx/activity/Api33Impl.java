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

/**
 * Static wrappers that read typed extras and register back callbacks; the extra readers return
 * null when the key is absent.
 */
public abstract class Api33Impl {

	public static Object A(Intent intent, Class type) {
		return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION", type);
	}

	/**
	 * Looks up the package named "android", the platform itself.
	 */
	public static PackageInfo a(PackageManager packageManager,
	                            PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
		return packageManager.getPackageInfo("android", packageInfoFlags);
	}

	public static PackageManager.PackageInfoFlags b() {
		// Flag value 0 requests no extra package details.
		return PackageManager.PackageInfoFlags.of(0L);
	}

	public static OnBackInvokedCallback e(Object callback) {
		return (OnBackInvokedCallback) callback;
	}

	public static Object j(Intent intent) {
		return intent.getParcelableExtra("androidx.browser.customtabs.extra.CONTEXT_IMAGE_DATA_URI", Uri.class);
	}

	public static Object k(Intent intent, Class type) {
		return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE", type);
	}

	/**
	 * Unlike the other readers, this one takes the extra name from the caller.
	 */
	public static Object l(Intent intent, String name) {
		return intent.getParcelableExtra(name, Notification.class);
	}

	public static Object m(Bundle bundle) {
		return bundle.getParcelable("androidx.browser.customtabs.customcontentaction.PENDING_INTENT",
				PendingIntent.class);
	}

	/**
	 * Registers at default priority; w uses overlay priority, which is dispatched ahead of
	 * default.
	 */
	public static void q(
			OnBackInvokedDispatcher dispatcher, BackInvokedCallbackAdapter callback) {
		dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
	}

	/**
	 * Lets callers check the type before e casts, since that cast throws ClassCastException on a
	 * mismatch.
	 */
	public static boolean r(Object callback) {
		return callback instanceof OnBackInvokedCallback;
	}

	public static PackageInfo s(PackageManager packageManager,
	                            PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
		// Throws NameNotFoundException when that package is not installed.
		return packageManager.getPackageInfo("com.android.vending", flags);
	}

	public static Object t(Intent intent) {
		return intent.getParcelableExtra("ClientCallbackMessenger",
				Messenger.class);
	}

	public static Object u(Intent intent, Class type) {
		return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", type);
	}

	public static Object v(Bundle bundle) {
		return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI",
				android.net.Uri.class);
	}

	public static void w(OnBackInvokedDispatcher dispatcher, BackInvokedCallbackAdapter callback) {
		dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
	}

	public static Object x(Intent intent, Class type) {
		return intent.getParcelableExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_RESPONSE", type);

	}

	public static Object y(Bundle bundle) {
		return bundle.getParcelable("androidx.identitycredentials.BUNDLE_KEY_PROVIDER_DATA",
				android.content.Intent.class);
	}

	public static Object z(Intent intent, Class type) {
		return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_EXCEPTION",
				type);
	}
}
