package androidx.emoji2.text;

/** Stand-in for emoji2's TypedEmojiSpan: the span of one emoji, with its metadata. */
public class y_2 {
    public final x_2 a;

    public y_2(x_2 a) {
        this.a = a;
    }
}
