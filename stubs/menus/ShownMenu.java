package menus;

/** Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo: a menu being shown. */
public final class ShownMenu {
    public final MenuModel menu;

    public ShownMenu(MenuModel menu) {
        this.menu = menu;
    }
}
