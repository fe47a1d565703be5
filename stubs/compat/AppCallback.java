package compat;

/** Stand-in for AppCompat's AppCompatCallback: told when a support action mode ends. */
public interface AppCallback {
    void onSupportActionModeFinished(modes.EditMode mode);
}
