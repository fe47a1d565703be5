package androidx.emoji2.text;

/** Stand-in for emoji2's TypedEmojiMetadata: c its flags (4 = render with the system font). */
public class x_2 {
    public final int c;

    public x_2(int c) {
        this.c = c;
    }
}
