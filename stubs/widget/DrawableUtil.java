package widget;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/** Stand-in for AppCompat's DrawableUtils. */
public final class DrawableUtil {
    /** The old-platform drawable fixes; nothing is needed on the API levels this runs on. */
    public static void fix(Drawable drawable) {
    }

    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        switch (value) {
            case 3: return PorterDuff.Mode.SRC_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 14: return PorterDuff.Mode.MULTIPLY;
            case 15: return PorterDuff.Mode.SCREEN;
            case 16: return PorterDuff.Mode.ADD;
            default: return defaultMode;
        }
    }
}
