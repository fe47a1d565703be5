package components;

/** Stand-in for a view over a character sequence, kept with its owner. */
public class SequenceView implements CharSequence {
    public final Object owner;
    public final CharSequence text;

    public SequenceView(Object owner, CharSequence text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new SequenceView(owner, text.subSequence(start, end));
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
