package com.unity3d.ads.adplayer;

import android.view.View;
import o0.l1_2;

/** Stand-in for Unity Ads' web view container: b keeps the insets the web view last got and passes them on. */
public class AndroidWebViewContainer {
    public l1_2 lastInsets;

    public static l1_2 b(AndroidWebViewContainer container, View view, l1_2 insets) {
        container.lastInsets = insets;
        return insets;
    }
}
