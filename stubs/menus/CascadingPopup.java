package menus;

import android.os.Handler;

import java.util.ArrayList;

/** Stand-in for AppCompat's CascadingMenuPopup: its hover handler and the menus it shows, outermost first. */
public final class CascadingPopup {
    public final Handler hoverHandler;
    public final ArrayList<ShownMenu> showingMenus = new ArrayList<>();

    public CascadingPopup(Handler hoverHandler) {
        this.hoverHandler = hoverHandler;
    }
}
