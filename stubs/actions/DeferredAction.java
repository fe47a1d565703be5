package actions;

import ads.bridge.ObjectBridge;
import menus.MenuEntry;
import menus.MenuModel;
import menus.ShownMenu;

/** Stand-in for AppCompat's cascading-popup hover runnable: closes the next shown menu, then opens the hovered item's submenu. */
public final class DeferredAction implements Runnable {
    public final ObjectBridge owner;
    public final ShownMenu next;
    public final MenuEntry entry;
    public final MenuModel menu;
    public final int kind;

    public DeferredAction(ObjectBridge owner, ShownMenu next, MenuEntry entry, MenuModel menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.entry = entry;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (next != null) {
            // Unlike AppCompat, closes without setting the popup's close-immediately flag around
            // the call.
            next.menu.close(false);
        }
        if (entry.item.isEnabled() && entry.item.hasSubMenu()) {
            menu.performItemAction(entry.item, 4);
        }
    }
}
