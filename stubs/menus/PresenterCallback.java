package menus;

/** Stand-in for AppCompat's MenuPresenter.Callback. */
public interface PresenterCallback {
    void onPanelClosed(MenuModel menu, boolean allMenusAreClosing);

    boolean openMenu(MenuModel menu);
}
