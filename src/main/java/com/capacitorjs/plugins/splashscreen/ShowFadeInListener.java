package com.capacitorjs.plugins.splashscreen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import androidx.appcompat.app.AppCompatActivity;

/** End of a shown splash's fade-in: auto-hides it later or tells the listener it is shown. */
public class ShowFadeInListener extends AnimatorListenerAdapter {
    public final SplashScreen splash;
    public final AppCompatActivity activity;
    public final SplashScreenSettings settings;
    public final boolean animated;
    public final SplashListener listener;

    public ShowFadeInListener(SplashScreen splash, AppCompatActivity activity, SplashScreenSettings settings, boolean animated, SplashListener listener) {
        this.splash = splash;
        this.activity = activity;
        this.settings = settings;
        this.animated = animated;
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        splash.handler.post(new SplashHideTask(this, settings, animated, listener, 0));
    }

    public static void scheduleAutoHideOrComplete(ShowFadeInListener owner, SplashScreenSettings settings, boolean animated, SplashListener listener) {
        if (settings.autoHide) {
            owner.splash.handler.postDelayed(new SplashHideTask(owner.splash, owner.activity, animated, listener, 1), settings.showDuration);
        } else if (listener != null) {
            listener.completed();
        }
    }
}
