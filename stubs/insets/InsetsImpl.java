package insets;

import android.view.WindowInsets;

/** Stand-in for AndroidX core's WindowInsetsCompat.Impl: asks the platform insets whether a type shows. */
public class InsetsImpl {
    final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    /** type is a WindowInsets.Type mask: 1 status bars, 2 navigation bars. */
    public boolean isVisible(int type) {
        return insets.isVisible(type);
    }
}
