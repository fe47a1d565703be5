package com.capacitorjs.plugins.splashscreen;

import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.internal.ImageDownloader;
import com.facebook.internal.ImageRequest;

public final class ShowOrImageResultTask implements Runnable {
    public final int kind;
    public final Object c;
    public final Object d;
    public final Object e;
    public final boolean b;
    public final Object f;

    /**
     * Kind 0: c, d, e and f hold the splash screen, activity, settings and listener; b is the
     * animated flag.
     */
    public ShowOrImageResultTask(SplashScreen first,  AppCompatActivity second, SplashScreenSettings settings,  boolean animated,  SplashListener listener) {
        this.kind = 0;
        this.c = first;
        this.d = second;
        this.e = settings;
        this.b = animated;
        this.f = listener;
    }

    /**
     * Kind 1 reuses the same fields for an image download result; here b carries isCachedRedirect
     * and e holds the bitmap.
     */
    public ShowOrImageResultTask(ImageRequest request, Exception error, boolean isCachedRedirect, Bitmap resourceBitmap, ImageRequest.Callback callback) {
        this.kind = 1;
        this.c = request;
        this.d = error;
        this.b = isCachedRedirect;
        this.e = resourceBitmap;
        this.f = callback;
    }

    // kind selects which deferred call to run
    @Override
    public final void run() {
        // Only kind 0 is tested; any other value is treated as the image-request case.
        switch (this.kind) {
            case 0:
                SplashScreen splashScreen = (SplashScreen)this.c;
                AppCompatActivity activity = (AppCompatActivity)this.d;
                SplashScreenSettings settings = (SplashScreenSettings)this.e;
                boolean animated = this.b;
                SplashListener listener = (SplashListener)this.f;

                SplashScreen.showSplash(splashScreen, activity, settings, animated, listener);
                break;
            default:
                ImageRequest request = (ImageRequest)this.c;
                Exception error = (Exception)this.d;
                boolean isCachedRedirect = this.b;
                Bitmap resourceBitmap = (Bitmap)this.e;
                ImageRequest.Callback callback = (ImageRequest.Callback)this.f;

                ImageDownloader.a(request, error, isCachedRedirect, resourceBitmap, callback);
        }
    }
}
