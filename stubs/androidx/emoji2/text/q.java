package androidx.emoji2.text;

/** Stand-in for emoji2's EmojiProcessCallback: handles each emoji found, then gives the result. */
public interface q {
    boolean g(CharSequence charSequence, int start, int end, x_2 metadata);

    Object getResult();
}
