package com.facebook.login.widget;

import android.graphics.Bitmap;
import com.facebook.internal.ImageResponse;

/** Stand-in for the Facebook SDK's ProfilePictureView: a takes a downloaded picture, or keeps the error. */
public class ProfilePictureView {
    public Bitmap picture;
    public Exception error;

    public static void a(ProfilePictureView view, ImageResponse response) {
        if (response.error != null) {
            view.error = response.error;
        } else if (response.bitmap != null) {
            view.picture = response.bitmap;
        }
    }
}
