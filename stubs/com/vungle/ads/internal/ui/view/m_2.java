package com.vungle.ads.internal.ui.view;

/** Stand-in for a Vungle SDK ad widget (shrunk name): a records the last point touched on it. */
public class m_2 {
    public float x;
    public float y;

    public static void a(m_2 widget, float x, float y) {
        widget.x = x;
        widget.y = y;
    }
}
