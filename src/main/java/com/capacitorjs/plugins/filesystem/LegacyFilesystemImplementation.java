package com.capacitorjs.plugins.filesystem;

import android.content.Context;
import android.os.Handler;
import com.getcapacitor.Bridge;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import com.getcapacitor.plugin.util.HttpRequestHandler;
import java.io.File;
import java.io.IOException;

/** File work of the Filesystem plugin: paths in the app's directories and downloads into them. */
public class LegacyFilesystemImplementation {
    public interface FilesystemDownloadCallback {
        void onSuccess(JSObject result);

        void onError(Exception error);
    }

    private final Context context;

    public LegacyFilesystemImplementation(Context context) {
        this.context = context;
    }

    /** The file for path in the named directory (CACHE: the cache dir, any other name: the files dir), or path itself. */
    public File getFileObject(String path, String directory) {
        if (directory == null) {
            return new File(path);
        }
        return new File("CACHE".equals(directory) ? context.getCacheDir() : context.getFilesDir(), path);
    }

    /** Downloads the call's url to path (off the main thread); the callback hears the result on handler. */
    public static Object download(LegacyFilesystemImplementation impl, String path, PluginCall call, Bridge bridge,
                           HttpRequestHandler.ProgressEmitter emitter, Handler handler, FilesystemDownloadCallback callback) {
        try {
            String url = call.getString("url");
            if (url == null) {
                throw new IllegalArgumentException("URL is required");
            }
            File file = impl.getFileObject(path, call.getString("directory"));
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !(call.getData().optBoolean("recursive") && parent.mkdirs())) {
                throw new IOException("Parent folder doesn't exist");
            }
            int status = HttpRequestHandler.downloadFile(url, file, emitter);
            JSObject result = new JSObject().put("path", file.getAbsolutePath()).put("status", status);
            handler.post(() -> callback.onSuccess(result));
        } catch (Exception e) {
            handler.post(() -> callback.onError(e));
        }
        return null;
    }
}
