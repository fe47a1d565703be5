package com.vungle.ads.internal.ui;

/** Stand-in for the Vungle SDK's ad activity (shrunk name): back press closes the ad when allowed. */
public class l_2 {
    public boolean backEnabled = true;
    public boolean closed;

    public static void b(l_2 activity) {
        if (activity.backEnabled) {
            activity.closed = true;
        }
    }

    /** Insets listener: the ad content is kept inside the insets, which are then consumed. */
    public static o0.l1_2 a(l_2 activity, android.view.View view, o0.l1_2 insets) {
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return new o0.l1_2(0, 0, 0, 0);
    }
}
