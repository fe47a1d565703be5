package androidx.browser.customtabs;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for AndroidX Browser's CustomTabsSession: its id and the files sent to the browser. */
public class CustomTabsSession {
    public final int id;
    public final List<Uri> receivedFiles = new ArrayList<>();

    public CustomTabsSession(int id) {
        this.id = id;
    }

    public boolean receiveFile(Uri uri, int purpose) {
        return receivedFiles.add(uri);
    }
}
