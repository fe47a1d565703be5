package launcher;

import android.content.Context;
import android.content.Intent;
import androidx.browser.customtabs.CustomTabsSession;
import fallback.Fallback;
import intents.IntentBuilder;

/** Stand-in for the Trusted Web Activity launcher: its context, provider package and session. */
public class Launcher {
    public final Context context;
    public final String providerPackage;
    public CustomTabsSession session;

    public Launcher(Context context, String providerPackage, CustomTabsSession session) {
        this.context = context;
        this.providerPackage = providerPackage;
        this.session = session;
    }

    /** Starts the builder's intent in the provider, or hands the URL to the fallback when there is none. */
    public void launchDirectly(IntentBuilder builder, Fallback fallback) {
        if (providerPackage == null) {
            fallback.launch(context, builder.uri);
            return;
        }
        Intent intent = builder.build(session).setPackage(providerPackage).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
