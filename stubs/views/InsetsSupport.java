package views;

import android.view.View;

/** Stand-in for ViewCompat's insets helpers. */
public final class InsetsSupport {
    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
