package com.vungle.ads.internal.ui.view;

/** Stand-in for a Vungle SDK view listener (shrunk name): hears a point (x, y) on the ad view. */
public interface b_2 {
    void a(float x, float y);
}
