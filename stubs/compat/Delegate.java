package compat;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.widget.PopupWindow;

/** Stand-in for AppCompat's delegate as an action mode uses it: its window, mode views, callback and mode. */
public class Delegate {
    public Window window;
    public PopupWindow modePopup;
    public Runnable showPopup;
    public View modeView;
    public ViewPropertyAnimator fadeAnimator;
    public Object callback;
    public modes.EditMode mode;
    public View subDecor;
    public boolean handlesBack;

    /** Back presses go to the action mode while there is one. */
    public void refreshBackHandling() {
        handlesBack = mode != null;
    }
}
