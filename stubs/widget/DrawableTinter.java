package widget;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/** Stand-in for AppCompat's tintDrawable: a color filter from the tint for the drawable state, or none. */
public final class DrawableTinter {
    public static void tint(Drawable drawable, TintSpec tint, int[] state) {
        if (tint.tintList == null && tint.tintMode == null) {
            drawable.clearColorFilter();
            return;
        }
        PorterDuff.Mode mode = tint.tintMode != null ? tint.tintMode : PorterDuff.Mode.SRC_IN;
        drawable.setColorFilter(tint.tintList == null ? null
                : new PorterDuffColorFilter(tint.tintList.getColorForState(state, Color.TRANSPARENT), mode));
    }
}
