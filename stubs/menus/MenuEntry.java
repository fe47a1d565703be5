package menus;

import android.view.MenuItem;

/** Stand-in for AppCompat's MenuItemImpl as a hover target: the menu item it stands for. */
public final class MenuEntry {
    public final MenuItem item;

    public MenuEntry(MenuItem item) {
        this.item = item;
    }
}
