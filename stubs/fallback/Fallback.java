package fallback;

import android.content.Context;
import android.net.Uri;

/** Stand-in for the launcher's fallback: opens the URL another way when no provider can. */
public interface Fallback {
    void launch(Context context, Uri uri);
}
