package o0;

/** Stand-in for AndroidX core's WindowInsetsCompat (shrunk name): the system bar insets in pixels. */
public class l1_2 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public l1_2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
