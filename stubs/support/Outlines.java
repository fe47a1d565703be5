package support;

/** Stand-in for D8's outlined helpers: string concatenation and the ordinal of a 1-based int enum (shared.EnumCodes). */
public final class Outlines {
    private Outlines() {
    }

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static int ordinal(int value) {
        return shared.EnumCodes.ordinalOf(value);
    }
}
