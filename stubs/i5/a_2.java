package i5;

import java.security.spec.ECParameterSpec;

/** Stand-in for Tink's EcdsaParameters.CurveType: its name and the JDK curve spec. */
public final class a_2 {
    public static final a_2 NIST_P256 = new a_2("NIST_P256", c5.f_2.a);

    public final String a;
    public final ECParameterSpec b;

    public a_2(String name, ECParameterSpec spec) {
        this.a = name;
        this.b = spec;
    }
}
