package compat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Stand-in for AppCompat's fade-out listener of a mode view (a its holder, whose second is the Delegate): hides the view at the end. */
public class FadeListener extends AnimatorListenerAdapter {
    public final Object a;
    public final int b;

    public FadeListener(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Delegate delegate = (Delegate) ((app.holder.ComponentHolder) a).second;
        delegate.modeView.setVisibility(View.GONE);
        if (delegate.modePopup != null) {
            delegate.modePopup.dismiss();
        }
        delegate.fadeAnimator = null;
    }
}
