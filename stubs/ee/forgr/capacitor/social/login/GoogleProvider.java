package ee.forgr.capacitor.social.login;

import com.google.android.gms.auth.api.identity.AuthorizationResult;
import futures.ResultCompleter;

/** Stand-in for the social-login plugin's Google provider: its future-backed sign-in steps. */
public class GoogleProvider {
    public String idToken;
    public boolean offlineAccessGranted;

    /** Sign-in answered with an id token: the provider keeps it and the future gets it. */
    public static Object a(GoogleProvider provider, String idToken, ResultCompleter completer) {
        provider.idToken = idToken;
        completer.set(idToken);
        return "idToken";
    }

    /** A failed step fails the future. */
    public static void b(ResultCompleter completer, Exception exception) {
        completer.setException(exception);
    }

    /** Offline access answered: the provider keeps the grant and the future gets it. */
    public static Object c(GoogleProvider provider, Boolean grant, ResultCompleter completer) {
        provider.offlineAccessGranted = grant;
        completer.set(grant);
        return "offlineAccess";
    }

    /** Authorization succeeded: the future gets the access token. */
    public static void d(GoogleProvider provider, ResultCompleter completer, AuthorizationResult result) {
        completer.set(result.getAccessToken());
    }
}
