package com.capacitorjs.plugins.filesystem;

import android.os.Handler;
import android.os.Looper;
import app.ads.TaskDispatcher;
import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.getcapacitor.plugin.util.HttpRequestHandler;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Filesystem plugin: downloads a URL to a file, telling the page of the progress when asked. */
@CapacitorPlugin(name = "Filesystem")
public class FilesystemPlugin extends Plugin {
    private LegacyFilesystemImplementation implementation;
    private ExecutorService executor;

    @Override
    public void load() {
        implementation = new LegacyFilesystemImplementation(getContext());
        executor = (ExecutorService) newExecutor();
    }

    /** The executor that runs the file work off the main thread. */
    public static Object newExecutor() {
        return Executors.newSingleThreadExecutor();
    }

    @PluginMethod
    public void downloadFile(PluginCall call) {
        String path = call.getString("path");
        if (path == null) {
            call.reject("Path is required");
            return;
        }
        HttpRequestHandler.ProgressEmitter emitter = call.getData().optBoolean("progress") ? new TaskDispatcher(0, call, this) : null;
        LegacyFilesystemImplementation.FilesystemDownloadCallback callback = new LegacyFilesystemImplementation.FilesystemDownloadCallback() {
            @Override
            public void onSuccess(JSObject result) {
                call.resolve(result);
            }

            @Override
            public void onError(Exception error) {
                call.reject(error.getMessage(), error);
            }
        };
        DownloadFileTask task = new DownloadFileTask(implementation, path, call, getBridge(), emitter, new Handler(Looper.getMainLooper()), callback);
        executor.execute(task::invoke);
    }

    /** Download progress: the bytes so far and the length, to the page's "progress" listeners. */
    public static void notifyProgress(PluginCall call, FilesystemPlugin plugin, Integer bytes, Integer contentLength) {
        plugin.notifyListeners("progress", new JSObject().put("url", call.getString("url")).put("bytes", bytes).put("contentLength", contentLength));
    }
}
