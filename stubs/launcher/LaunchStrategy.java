package launcher;

import android.content.Context;
import fallback.Fallback;
import intents.IntentBuilder;

/** Stand-in for the launcher's launch strategy: launches a built intent in a provider. */
public interface LaunchStrategy {
    void launch(Context context, IntentBuilder builder, String providerPackage, Fallback fallback);
}
