package ads.bridge;

/** Reads an item found by a query as text. */
public final class ItemReader {
    public final int kind;

    public ItemReader(int kind) {
        this.kind = kind;
    }

    public String read(Object item) {
        return String.valueOf(item);
    }
}
