package o0;

import android.view.View;

/** Stand-in for AndroidX core's OnApplyWindowInsetsListener (shrunk name). */
public interface q {
    l1_2 b(View view, l1_2 insets);
}
