package platform;

import android.content.Context;

/** Stand-in for FirebaseApp: its context and name; usable until deleted. */
public class AppInstance {
    public final Context context;
    public final String name;
    public boolean deleted;

    public AppInstance(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public void checkAlive() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /**
     * Bare name here; FirebaseApp's persistence key also encodes the app ID.
     */
    public String persistenceKey() {
        return name;
    }
}
