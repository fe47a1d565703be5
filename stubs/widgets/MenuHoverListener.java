package widgets;

import android.view.MenuItem;

import menus.MenuEntry;
import menus.MenuModel;

/** Stand-in for AppCompat's MenuItemHoverListener. */
public interface MenuHoverListener {
    /**
     * AppCompat's MenuItemHoverListener names these two methods onItemHoverEnter and
     * onItemHoverExit, taking a MenuBuilder and a MenuItem.
     */
    void postNextItem(MenuModel menu, MenuEntry item);

    void cancelPendingCallbacks(MenuModel menu, MenuItem item);
}
