package tracking;

import android.content.Context;

/** Stand-in for a holder of the application context. */
public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
