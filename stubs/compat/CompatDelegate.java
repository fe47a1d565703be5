package compat;

import android.view.Menu;
import android.view.Window;

/** Stand-in for AppCompat's delegate: its window, and closing the action menu through the window callback. */
public class CompatDelegate {
    public final Window window;

    public CompatDelegate(Window window) {
        this.window = window;
    }

    public void closeActionMenu(Menu menu) {
        Window.Callback cb = window.getCallback();
        if (cb != null) {
            cb.onPanelClosed(108, menu);
        }
    }
}
