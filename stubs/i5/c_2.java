package i5;

/** Stand-in for Tink's EcdsaParameters: the curve type (b). */
public final class c_2 {
    public final a_2 b;

    public c_2(a_2 curveType) {
        this.b = curveType;
    }
}
