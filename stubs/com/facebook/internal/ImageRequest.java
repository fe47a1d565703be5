package com.facebook.internal;

import android.net.Uri;

/** Stand-in for the Facebook SDK's ImageRequest: the image URI and who hears the response. */
public class ImageRequest {
    public final Uri imageUri;
    public final Callback callback;

    public ImageRequest(Uri imageUri, Callback callback) {
        this.imageUri = imageUri;
        this.callback = callback;
    }

    public interface Callback {
        void onCompleted(ImageResponse response);
    }
}
