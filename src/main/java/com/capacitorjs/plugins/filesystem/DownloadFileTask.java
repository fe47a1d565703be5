package com.capacitorjs.plugins.filesystem;

import android.os.Handler;

import com.getcapacitor.Bridge;
import com.getcapacitor.PluginCall;
import com.getcapacitor.plugin.util.HttpRequestHandler;

import functions.Invokable;

/**
 * Captures the arguments of one download so that LegacyFilesystemImplementation.download can run later
 * through invoke().
 */
public final class DownloadFileTask implements Invokable {
   public final LegacyFilesystemImplementation filesystem;
    public final String path;
    public final PluginCall call;
    public final Bridge bridge;
    public final HttpRequestHandler.ProgressEmitter progressEmitter;
    public final Handler handler;
    public final LegacyFilesystemImplementation.FilesystemDownloadCallback callback;

   public DownloadFileTask(LegacyFilesystemImplementation filesystem,  String path, PluginCall call, Bridge bridge,  HttpRequestHandler.ProgressEmitter progressEmitter, Handler handler, LegacyFilesystemImplementation.FilesystemDownloadCallback callback){
      this.filesystem = filesystem;
      this.path = path;
      this.call = call;
      this.bridge = bridge;
      this.progressEmitter = progressEmitter;
      this.handler = handler;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      // Passes every captured field in constructor order; the return value is passed back
      // unchanged.
      return LegacyFilesystemImplementation.download(this.filesystem, this.path, this.call, this.bridge, this.progressEmitter, this.handler, this.callback);
   }
}
