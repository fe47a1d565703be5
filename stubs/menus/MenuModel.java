package menus;

import android.content.Context;

/** Stand-in for AppCompat's MenuBuilder: hands on to the platform's menu builder. */
public class MenuModel extends com.android.internal.view.menu.MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }
}
