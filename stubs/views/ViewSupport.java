package views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** Stand-in for ViewCompat's helpers. */
public final class ViewSupport {
    public static ViewPropertyAnimator animate(View view) {
        return view.animate();
    }

    public static void saveAttributeData(View view, Context context, int[] styleable, AttributeSet attrs,
            TypedArray array, int defStyleAttr, int defStyleRes) {
        // Unlike ViewCompat, no check skips this below API 29.
        view.saveAttributeDataForStyleable(context, styleable, attrs, array, defStyleAttr, defStyleRes);
    }
}
