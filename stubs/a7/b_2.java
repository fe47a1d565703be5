package a7;

/** Stand-in for ZXing's GenericGFPoly: coefficients b (highest power first, leading zeros dropped) over field a. */
public final class b_2 {
    public final a_2 a;
    public final int[] b;

    public b_2(a_2 field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.a = field;
        int first = 0;
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        this.b = java.util.Arrays.copyOfRange(coefficients, first, coefficients.length);
    }

    /** Degree. */
    public int b() {
        return b.length - 1;
    }

    /** Sum (= difference) with another polynomial over the same field. */
    public b_2 a(b_2 other) {
        if (!a.equals(other.a)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        int[] longer = b.length >= other.b.length ? b : other.b;
        int[] shorter = longer == b ? other.b : b;
        int[] sum = longer.clone();
        int offset = longer.length - shorter.length;
        for (int i = 0; i < shorter.length; i++) {
            sum[offset + i] ^= shorter[i];
        }
        return new b_2(a, sum);
    }
}
