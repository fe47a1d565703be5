package b;

/** Stand-in for a string helper: r joins its three parts (the fourth is unused) and gives the text. */
public final class b_2 {
    public static String r(String a, String b, String c, Object unused) {
        return a + b + c;
    }
}
