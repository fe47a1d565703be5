package insets;

/** Stand-in for AndroidX core's WindowInsetsCompat: the insets a view was given. */
public class WindowInsetsState {
    public final InsetsImpl impl;

    public WindowInsetsState(InsetsImpl impl) {
        this.impl = impl;
    }
}
