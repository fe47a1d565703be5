package splashstrategy;

import android.content.Context;
import android.graphics.Bitmap;
import files.TemporaryFileTask;
import intents.IntentBuilder;

/** Stand-in for the image splash strategy: the splash bitmap and where it is shared from. */
public class ImageSplashStrategy implements SplashStrategy {
    public final Context context;
    public final Bitmap splashImage;
    public final String authority;
    public final String fileName;
    public boolean splashEnabled = true;
    public TemporaryFileTask saveTask;

    public ImageSplashStrategy(Context context, Bitmap splashImage, String authority, String fileName) {
        this.context = context;
        this.splashImage = splashImage;
        this.authority = authority;
        this.fileName = fileName;
    }

    /** The image is saved: the launch carries its URI. */
    public void onSaved(IntentBuilder builder, Runnable launch) {
        builder.splashImage = saveTask.uri;
        launch.run();
    }
}
