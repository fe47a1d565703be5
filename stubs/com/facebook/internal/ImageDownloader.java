package com.facebook.internal;

import android.graphics.Bitmap;

/** Stand-in for the Facebook SDK's ImageDownloader: hands a finished download to the request's callback. */
public class ImageDownloader {
    public static void a(ImageRequest request, Exception error, boolean isCachedRedirect, Bitmap bitmap, ImageRequest.Callback callback) {
        callback.onCompleted(new ImageResponse(request, error, isCachedRedirect, bitmap));
    }
}
