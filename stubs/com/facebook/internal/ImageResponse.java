package com.facebook.internal;

import android.graphics.Bitmap;

/** Stand-in for the Facebook SDK's ImageResponse: the outcome of one image request. */
public class ImageResponse {
    public final ImageRequest request;
    public final Exception error;
    public final boolean isCachedRedirect;
    public final Bitmap bitmap;

    public ImageResponse(ImageRequest request, Exception error, boolean isCachedRedirect, Bitmap bitmap) {
        this.request = request;
        this.error = error;
        this.isCachedRedirect = isCachedRedirect;
        this.bitmap = bitmap;
    }
}
