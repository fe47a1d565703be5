package androidx.emoji2.text;

import android.text.Spannable;

/** Stand-in for emoji2's UnprecomputeTextOnModificationSpannable: sets spans on the text it wraps. */
public class a0_2 {
    public final Spannable a;

    public a0_2(Spannable a) {
        this.a = a;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        a.setSpan(span, start, end, flags);
    }
}
