package intents;

import android.content.Intent;
import android.net.Uri;
import androidx.browser.customtabs.CustomTabsSession;

/** Stand-in for the Trusted Web Activity intent builder: the URL and an optional splash image. */
public class IntentBuilder {
    public final Uri uri;
    public Uri splashImage;

    public IntentBuilder(Uri uri) {
        this.uri = uri;
    }

    public Intent build(CustomTabsSession session) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (session != null) {
            intent.putExtra("android.support.customtabs.extra.SESSION_ID", session.id);
        }
        if (splashImage != null) {
            intent.putExtra("androidx.browser.trusted.EXTRA_SPLASH_SCREEN_URI", splashImage);
        }
        return intent;
    }
}
