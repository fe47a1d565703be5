package i5;

import java.security.spec.ECPoint;

/** Stand-in for Tink's EcdsaPublicKey: parameters (c) and the public point (d). */
public final class e_2 {
    public final c_2 c;
    public final ECPoint d;

    public e_2(c_2 parameters, ECPoint publicPoint) {
        this.c = parameters;
        this.d = publicPoint;
    }
}
