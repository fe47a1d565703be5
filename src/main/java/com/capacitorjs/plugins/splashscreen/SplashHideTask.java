package com.capacitorjs.plugins.splashscreen;

import androidx.appcompat.app.AppCompatActivity;

public final class SplashHideTask implements Runnable {
    public final int kind;
    public final Object d;
    public final Object e;
    public final  boolean animated;
    public final SplashListener listener;


    /**
     * animated is shared by both kinds; listener is always the listener.
     */
    public SplashHideTask(Object first, Object second, boolean flag, SplashListener listener, int kind) {
        this.kind = kind;
        this.d = first;
        this.e = second;
        this.animated = flag;
        this.listener = listener;
    }

    // kind selects which deferred call to run
    @Override
    public final void run(){
        // Any kind other than 0 calls SplashScreen.hideSplash, so d and e must then be the screen and the
        // activity.
        switch (this.kind) {
            case 0: {
                ShowFadeInListener owner = (ShowFadeInListener)this.d;
                SplashScreenSettings settings = (SplashScreenSettings)e;
                ShowFadeInListener.scheduleAutoHideOrComplete(owner, settings, animated, listener);
                break;
            }
            default: {
                SplashScreen splashScreen = (SplashScreen)this.d;
                AppCompatActivity activity = (AppCompatActivity)this.e;
                SplashScreen.hideSplash(splashScreen, activity, animated, listener);
            }
        }
    }
}
