package splash;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for AndroidX core-splashscreen's splash screen view: the view and its removal. */
public class SplashView {
    private final View view;

    public SplashView(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public void remove() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
