package com.capacitorjs.plugins.filesystem;

import android.os.Handler;

import com.getcapacitor.Bridge;
import com.getcapacitor.PluginCall;
import com.getcapacitor.plugin.util.HttpRequestHandler;

import functions.Invokable;

/**
 * Captures the arguments of one download so that LegacyFilesystemImplementation.a can run later
 * through invoke().
 */
public final class DownloadFileTask implements Invokable {
   public final LegacyFilesystemImplementation a;
    public final String b;
    public final PluginCall c;
    public final Bridge d;
    public final HttpRequestHandler.ProgressEmitter e;
    public final Handler f;
    public final LegacyFilesystemImplementation.FilesystemDownloadCallback g;

   public DownloadFileTask(LegacyFilesystemImplementation filesystem,  String path, PluginCall call, Bridge bridge,  HttpRequestHandler.ProgressEmitter progressEmitter, Handler handler, LegacyFilesystemImplementation.FilesystemDownloadCallback callback){
      this.a = filesystem;
      this.b = path;
      this.c = call;
      this.d = bridge;
      this.e = progressEmitter;
      this.f = handler;
      this.g = callback;
   }

   @Override
   public final Object invoke() {
      // Passes every captured field in constructor order; the return value is passed back
      // unchanged.
      return LegacyFilesystemImplementation.a(this.a, this.b, this.c, this.d, this.e, this.f, this.g);
   }
}
