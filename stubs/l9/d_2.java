package l9;

/** Stand-in for Kotlin's iterator over the chars of a CharSequence (shrunk name). */
public final class d_2 extends kotlin.collections.CharIterator {
    private final CharSequence chars;
    private int index;

    public d_2(CharSequence chars) {
        this.chars = chars;
    }

    @Override
    public boolean hasNext() {
        return index < chars.length();
    }

    @Override
    public char nextChar() {
        if (index >= chars.length()) {
            throw new java.util.NoSuchElementException();
        }
        return chars.charAt(index++);
    }
}
