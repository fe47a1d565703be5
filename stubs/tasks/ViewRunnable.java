package tasks;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Stand-in for a posted view action; kind 8 shows the soft keyboard for the view. */
public final class ViewRunnable implements Runnable {
    public final View view;
    public final int kind;

    public ViewRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService("input_method");
        imm.showSoftInput(view, 0);
    }
}
