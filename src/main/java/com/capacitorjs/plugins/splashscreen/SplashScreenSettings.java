package com.capacitorjs.plugins.splashscreen;

import android.graphics.Color;

/** Durations (ms), auto-hide and window style of one splash show. */
public class SplashScreenSettings {
    public int showDuration = 3000;
    public int fadeInDuration = 200;
    public int fadeOutDuration = 200;
    public boolean autoHide = true;
    public int backgroundColor = Color.WHITE;
    public boolean fullScreen;
    public boolean immersive;
}
