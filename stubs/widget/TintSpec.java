package widget;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/** Stand-in for AppCompat's TintInfo: a tint list and mode (null when not set). */
public class TintSpec {
    public final ColorStateList tintList;
    public final PorterDuff.Mode tintMode;

    public TintSpec(ColorStateList tintList, PorterDuff.Mode tintMode) {
        this.tintList = tintList;
        this.tintMode = tintMode;
    }
}
