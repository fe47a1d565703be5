package a7;

/**
 * Stand-in for ZXing's GenericGF: GF(size) built from a primitive polynomial; a exp table, b log table,
 * c the zero polynomial, d the size, e the primitive, f the generator base.
 */
public final class a_2 {
    public final int[] a;
    public final int[] b;
    public final b_2 c;
    public final int d;
    public final int e;
    public final int f;

    public a_2(int primitive, int size, int generatorBase) {
        this.d = size;
        this.e = primitive;
        this.f = generatorBase;
        a = new int[size];
        b = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            a[i] = x;
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        for (int i = 0; i < size - 1; i++) {
            b[a[i]] = i;
        }
        c = new b_2(this, new int[] {0});
    }

    /** Product of two field elements. */
    public int a(int x, int y) {
        if (x == 0 || y == 0) {
            return 0;
        }
        return a[(b[x] + b[y]) % (d - 1)];
    }
}
