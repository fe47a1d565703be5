package com.unity3d.ads.adplayer;

import androidx.activity.OnBackPressedCallback;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Unity Ads' full-screen display: a back press is taken (kept) and not passed on. */
public class FullScreenWebViewDisplay {
    public static final List<OnBackPressedCallback> backPresses = new ArrayList<>();

    public static void f(OnBackPressedCallback callback) {
        backPresses.add(callback);
    }
}
