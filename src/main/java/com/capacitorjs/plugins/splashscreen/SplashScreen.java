package com.capacitorjs.plugins.splashscreen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatActivity;
import splash.ExitListener;
import splash.SplashView;

/**
 * Shows a splash view over the activity (fading in and out when asked) and hides it again.
 * Every step runs on the main thread through the LaunchSplashTask, DeferredCallTask, ShowOrImageResultTask and SplashHideTask runnables.
 */
public class SplashScreen {
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Settings of the launch splash. */
    public final SplashScreenSettings config;
    /** Settings of the splash now shown. */
    public SplashScreenSettings settings;
    public View splashView;
    public boolean isVisible;
    public boolean isHiding;

    public SplashScreen(SplashScreenSettings config) {
        this.config = config;
        this.settings = config;
    }

    /** Shows the launch splash with the launch settings. */
    public void showOnLaunch(AppCompatActivity activity) {
        handler.post(new LaunchSplashTask(0, this, activity));
    }

    public void show(AppCompatActivity activity, SplashScreenSettings settings, SplashListener listener) {
        handler.post(new ShowOrImageResultTask(this, activity, settings, settings.fadeInDuration > 0, listener));
    }

    public void hide(AppCompatActivity activity, boolean animated, SplashListener listener) {
        handler.post(new SplashHideTask(this, activity, animated, listener, 1));
    }

    /** Listener for the system splash's exit: fades its view out. */
    public ExitListener exitListener(AppCompatActivity activity) {
        return new SplashExitListener(this, activity);
    }

    private static void attach(SplashScreen s, AppCompatActivity activity, SplashScreenSettings settings) {
        ImageView view = new ImageView(activity);
        view.setBackgroundColor(settings.backgroundColor);
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        s.splashView = view;
        s.settings = settings;
        s.isVisible = true;
        if (settings.fadeInDuration > 0) {
            view.setAlpha(0f);
        }
    }

    /** Launch splash: shown with the launch settings and the window's bar style. */
    public static void showLaunchSplash(SplashScreen s, AppCompatActivity activity) {
        if (s.isVisible) {
            return;
        }
        attach(s, activity, s.config);
        s.handler.post(new LaunchSplashTask(2, s, activity));
        LaunchFadeInListener end = new LaunchFadeInListener(s, activity);
        if (s.config.fadeInDuration > 0) {
            s.handler.post(new DeferredCallTask(s, activity, s.config, end, 0));
        } else {
            LaunchFadeInListener.scheduleAutoHide(end, s.config);
        }
    }

    /** Hides the launch splash, fading it out when the launch settings have a fade-out. */
    public static void hideLaunchSplash(SplashScreen s, AppCompatActivity activity) {
        hideSplash(s, activity, s.config.fadeOutDuration > 0, null);
    }

    private static void remove(SplashScreen s) {
        if (s.splashView != null && s.splashView.getParent() instanceof ViewGroup) {
            ((ViewGroup) s.splashView.getParent()).removeView(s.splashView);
        }
        s.splashView = null;
        s.isVisible = false;
        s.isHiding = false;
    }

    /** Hides the status bar (full screen) or all system bars (immersive) as the launch settings ask. */
    public static void applyLaunchBarStyle(SplashScreen s, AppCompatActivity activity) {
        WindowInsetsController controller = activity.getWindow().getInsetsController();
        if (controller == null) {
            return;
        }
        if (s.config.immersive) {
            Api30Impl.hideSystemBars(controller);
        } else if (s.config.fullScreen) {
            Api30Impl.hideStatusBars(controller);
        }
    }

    /** Fades the splash view in; listener hears the end. */
    public static void fadeIn(SplashScreen s, AppCompatActivity activity, SplashScreenSettings settings, Animator.AnimatorListener listener) {
        if (s.splashView == null) {
            return;
        }
        fade(s.splashView, 1f, settings.fadeInDuration, listener);
    }

    /** Shows the splash with the given settings and tells listener once shown (or, with auto-hide, once hidden). */
    public static void showSplash(SplashScreen s, AppCompatActivity activity, SplashScreenSettings settings, boolean animated, SplashListener listener) {
        if (s.isVisible) {
            if (listener != null) {
                listener.error();
            }
            return;
        }
        attach(s, activity, settings);
        ShowFadeInListener end = new ShowFadeInListener(s, activity, settings, animated, listener);
        if (animated) {
            s.handler.post(new DeferredCallTask(s, activity, settings, end, 0));
        } else {
            s.splashView.setAlpha(1f);
            ShowFadeInListener.scheduleAutoHideOrComplete(end, settings, false, listener);
        }
    }

    /** Hides the splash, fading it out when animated. */
    public static void hideSplash(SplashScreen s, AppCompatActivity activity, boolean animated, SplashListener listener) {
        if (!s.isVisible || s.isHiding) {
            if (listener != null) {
                listener.completed();
            }
            return;
        }
        Runnable done = () -> {
            remove(s);
            if (listener != null) {
                listener.completed();
            }
        };
        if (animated && s.settings.fadeOutDuration > 0) {
            s.isHiding = true;
            fade(s.splashView, 0f, s.settings.fadeOutDuration, new EndAction(done));
        } else {
            done.run();
        }
    }

    /** The system splash exits: its view fades out with the launch fade-out duration, then goes. */
    public static void fadeOutSystemSplash(SplashScreen s, SplashView view, AppCompatActivity activity) {
        fade(view.getView(), 0f, s.config.fadeOutDuration, new EndAction(view::remove));
    }

    private static void fade(View view, float alpha, long duration, Animator.AnimatorListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, alpha).setDuration(duration);
        animator.addListener(listener);
        animator.start();
    }

    private static final class EndAction extends AnimatorListenerAdapter {
        private final Runnable action;

        EndAction(Runnable action) {
            this.action = action;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            action.run();
        }
    }

    /** Keep-on-screen condition of the system splash: kept while the splash shows. */
    public static boolean isKeptOnScreen(SplashScreen s) {
        return s.isVisible;
    }
}
