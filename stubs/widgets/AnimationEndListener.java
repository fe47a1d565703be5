package widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import splash.SplashViewProvider;

/** Stand-in for the splash screen's fade-out end listener: removes the splash view when the animation ends. */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final SplashViewProvider provider;
    public final int kind;

    public AnimationEndListener(SplashViewProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        provider.remove();
    }
}
