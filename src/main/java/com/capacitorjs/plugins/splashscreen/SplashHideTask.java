package com.capacitorjs.plugins.splashscreen;

import androidx.appcompat.app.AppCompatActivity;

public final class SplashHideTask implements Runnable {
    public final int a;
    public final Object d;
    public final Object e;
    public final  boolean b;
    public final SplashListener c;


    /**
     * b is shared by both kinds as the animated flag; c is always the listener.
     */
    public SplashHideTask(Object first, Object second, boolean flag, SplashListener listener, int kind) {
        this.a = kind;
        this.d = first;
        this.e = second;
        this.b = flag;
        this.c = listener;
    }

    // a selects which deferred call to run
    @Override
    public final void run(){
        // Any kind other than 0 calls SplashScreen.g, so d and e must then be the screen and the
        // activity.
        switch (this.a) {
            case 0: {
                ShowFadeInListener owner = (ShowFadeInListener)this.d;
                SplashScreenSettings settings = (SplashScreenSettings)e;
                boolean animated = this.b;
                SplashListener listener = this.c;
                ShowFadeInListener.a(owner, settings, animated, listener);
                break;
            }
            default: {
                SplashScreen splashScreen = (SplashScreen)this.d;
                AppCompatActivity activity = (AppCompatActivity)this.e;
                boolean animated = this.b;
                SplashScreen.g(splashScreen, activity, animated, this.c);
            }
        }
    }
}
