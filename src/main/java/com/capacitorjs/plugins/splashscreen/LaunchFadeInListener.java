package com.capacitorjs.plugins.splashscreen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import androidx.appcompat.app.AppCompatActivity;

/** End of the launch splash's fade-in: schedules its auto-hide. */
public class LaunchFadeInListener extends AnimatorListenerAdapter {
    public final SplashScreen splash;
    public final AppCompatActivity activity;

    public LaunchFadeInListener(SplashScreen splash, AppCompatActivity activity) {
        this.splash = splash;
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        splash.handler.post(new LaunchSplashTask(3, this, splash.settings));
    }

    public static void scheduleAutoHide(LaunchFadeInListener owner, SplashScreenSettings settings) {
        if (settings.autoHide) {
            owner.splash.handler.postDelayed(new LaunchSplashTask(1, owner.splash, owner.activity), settings.showDuration);
        }
    }
}
