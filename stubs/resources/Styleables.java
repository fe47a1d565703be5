package resources;

/** Stand-in for AppCompat's R.styleable.AppCompatImageView (src, srcCompat, tint, tintMode), with the framework's attributes. */
public final class Styleables {
    public static final int[] IMAGE_VIEW = {
            android.R.attr.src, android.R.attr.drawable, android.R.attr.tint, android.R.attr.tintMode};
}
