package c5;

import java.math.BigInteger;

/** Stand-in for an elliptic-curve point in Jacobian coordinates (a = X, b = Y, c = Z; Z = 0 is infinity). */
public final class e_2 {
    public final BigInteger a;
    public final BigInteger b;
    public final BigInteger c;

    public e_2(BigInteger x, BigInteger y, BigInteger z) {
        this.a = x;
        this.b = y;
        this.c = z;
    }
}
