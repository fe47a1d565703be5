package insets;

import android.view.View;

/** Stand-in for AndroidX core's OnApplyWindowInsetsListener, with ViewCompat's way of setting one on a view. */
public interface InsetsListener {
    WindowInsetsState onApplyInsets(View view, WindowInsetsState windowInsets);

    static void install(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) ->
                listener.onApplyInsets(v, new WindowInsetsState(new InsetsImpl(insets))).impl.insets);
    }
}
