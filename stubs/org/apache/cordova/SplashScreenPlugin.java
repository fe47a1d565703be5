package org.apache.cordova;

/** Stand-in for Cordova's SplashScreenPlugin: its fade duration (f, ms) and keep-on-screen flag (g). */
public class SplashScreenPlugin {
    public long f;
    public boolean g;

    public SplashScreenPlugin(long fadeDuration, boolean keepOnScreen) {
        this.f = fadeDuration;
        this.g = keepOnScreen;
    }
}
