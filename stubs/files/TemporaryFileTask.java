package files;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.browser.customtabs.CustomTabsSession;
import java.io.File;

/** Stand-in for the temporary-file save of a splash image: its inputs and the saved file. */
public class TemporaryFileTask {
    public Object writer;
    public Context context;
    public Bitmap bitmap;
    public String authority;
    public CustomTabsSession session;
    public String fileName;
    public Runnable onSaved;
    public File file;
    public Uri uri;
}
