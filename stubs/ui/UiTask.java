package ui;

import com.lorratro.app.MainActivity;

/** Stand-in for a merged UI runnable of the app's libraries; kind 14 puts the activity's full-screen flags back. */
public final class UiTask implements Runnable {
    private final Object target;
    private final int kind;

    public UiTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 14) {
            ((MainActivity) target).getWindow().getDecorView().setSystemUiVisibility(MainActivity.DEFAULT_FLAGS);
        }
    }
}
