package textsupport;

import android.widget.TextView;

/** Stand-in for AppCompat's text-view helper: the text view it serves. */
public final class TextViewHelper {
    public final TextView view;

    public TextViewHelper(TextView view) {
        this.view = view;
    }
}
