package reports;

import android.content.Context;

/** Stand-in for a reporter built from a context and its configuration. */
public class Reporter {
    public final Context context;
    public final tracking.Config config;

    public Reporter(Context context, tracking.Config config) {
        this.context = context;
        this.config = config;
    }
}
