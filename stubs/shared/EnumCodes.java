package shared;

/** Stand-in for unboxed-enum helpers: an enum of n values is the codes 1..n; 0 is null. */
public final class EnumCodes {
    public static int[] valuesOf(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }

    public static int ordinalOf(int code) {
        if (code == 0) {
            throw null;
        }
        return code - 1;
    }
}
