/*
 * Keeps a popup view vertically tied to an anchor view while its view tree scrolls. On each scroll
 * callback it reads the anchor's on-screen bounds, rewrites the y of a layout params object it
 * holds, and launches a coroutine that receives those params with the window manager and popup.
 */
package app.ads;

import ads_mobile_sdk.cy0;
import ads_mobile_sdk.xl1;
import ads_mobile_sdk.zl1;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OverlayScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final FrameLayout anchorView;
    public final cy0 popupView;
    public final String position;
    public final WindowManager.LayoutParams layoutParams;
    public final int offset;
    public final zl1 scheduler;
    public final WindowManager windowManager;

    public OverlayScrollListener(FrameLayout anchorView, cy0 popupView, String position, WindowManager.LayoutParams layoutParams, int offset, zl1 scheduler, WindowManager windowManager) {
        this.anchorView = anchorView;
        this.popupView = popupView;
        this.position = position;
        this.layoutParams = layoutParams;
        this.offset = offset;
        this.scheduler = scheduler;
        this.windowManager = windowManager;
    }

    @Override
    public final void onScrollChanged() {
        Rect anchorRect = new Rect();
        // getGlobalVisibleRect returns false when no part of the anchor is visible on screen, and
        // the popup's position is then left as it was.
        if (anchorView.getGlobalVisibleRect(anchorRect)) {
            // Check if popupView is still attached to window
            if (popupView.getWindowToken() != null) {
                // Positions "1" and "2" align to the anchor's bottom edge; every other value, null
                // included, aligns to its top. For example, bottom 800 with offset 50 gives y 750.
                if ("1".equals(position) || "2".equals(position)) {
                    layoutParams.y = anchorRect.bottom - offset;
                } else {
                    layoutParams.y = anchorRect.top - offset;
                }

                // Each launch receives this same, already updated params object rather than a
                // copy.
                BuildersKt.launch(scheduler.e, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new xl1(windowManager, popupView, layoutParams, null, 1));
            }
        }
    }
}
