package splashstrategy;

import android.graphics.Bitmap;
import android.net.Uri;
import files.TemporaryFileTask;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Stand-in for the splash image save task: writes the bitmap as PNG, shares it, then reports. */
public class SplashImageWriter {
    private final TemporaryFileTask task;

    public SplashImageWriter(TemporaryFileTask task) {
        this.task = task;
    }

    /**
     * Runs at once on the calling thread, unlike AsyncTask.execute, which does the work in the
     * background.
     */
    public void execute(Void... params) {
        File file = new File(task.context.getCacheDir(), task.fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            task.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return;
        }
        task.file = file;
        task.uri = Uri.parse("content://" + task.authority + "/" + task.fileName);
        if (task.session.receiveFile(task.uri, 1) && task.onSaved != null) {
            task.onSaved.run();
        }
    }
}
