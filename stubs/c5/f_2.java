package c5;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.spec.ECFieldFp;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

/** Stand-in for Tink's EllipticCurves helpers: the NIST curves from the JDK, point checks and Jacobian arithmetic. */
public final class f_2 {
    public static final ECParameterSpec a = spec("secp256r1");
    public static final ECParameterSpec b = spec("secp384r1");
    public static final ECParameterSpec c = spec("secp521r1");

    private f_2() {
    }

    /**
     * Tink builds these specs from fixed curve constants, but this stub asks the JDK's EC
     * provider, so a curve the provider lacks fails class initialization with
     * IllegalStateException.
     */
    private static ECParameterSpec spec(String name) {
        try {
            AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
            parameters.init(new ECGenParameterSpec(name));
            return parameters.getParameterSpec(ECParameterSpec.class);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether two specs describe the same curve and generator. */
    public static boolean f(ECParameterSpec x, ECParameterSpec y) {
        return x.getCurve().equals(y.getCurve()) && x.getGenerator().equals(y.getGenerator())
                && x.getOrder().equals(y.getOrder()) && x.getCofactor() == y.getCofactor();
    }

    /** Checks that the point is a finite point of the curve. */
    public static void b(ECPoint point, EllipticCurve curve) throws GeneralSecurityException {
        BigInteger p = d(curve);
        BigInteger x = point.getAffineX();
        BigInteger y = point.getAffineY();
        if (x == null || y == null) {
            throw new GeneralSecurityException("point is at infinity");
        }
        if (x.signum() < 0 || x.compareTo(p) >= 0 || y.signum() < 0 || y.compareTo(p) >= 0) {
            throw new GeneralSecurityException("x or y is out of range");
        }
        BigInteger rhs = x.multiply(x).add(curve.getA()).multiply(x).add(curve.getB()).mod(p);
        if (!y.multiply(y).mod(p).equals(rhs)) {
            throw new GeneralSecurityException("Point is not on curve");
        }
    }

    /** The prime modulus of the curve's field. */
    public static BigInteger d(EllipticCurve curve) {
        return ((ECFieldFp) curve.getField()).getP();
    }

    public static e_2 g(ECPoint point, BigInteger p) {
        if (point.equals(ECPoint.POINT_INFINITY)) {
            return new e_2(BigInteger.ONE, BigInteger.ONE, BigInteger.ZERO);
        }
        return new e_2(point.getAffineX().mod(p), point.getAffineY().mod(p), BigInteger.ONE);
    }

    /** Sum of two points. */
    public static e_2 a(e_2 s, e_2 t, BigInteger curveA, BigInteger p) {
        if (s.c.signum() == 0) {
            return t;
        }
        if (t.c.signum() == 0) {
            return s;
        }
        BigInteger sz2 = s.c.multiply(s.c).mod(p);
        BigInteger tz2 = t.c.multiply(t.c).mod(p);
        BigInteger u1 = s.a.multiply(tz2).mod(p);
        BigInteger u2 = t.a.multiply(sz2).mod(p);
        BigInteger s1 = s.b.multiply(tz2).multiply(t.c).mod(p);
        BigInteger s2 = t.b.multiply(sz2).multiply(s.c).mod(p);
        if (u1.equals(u2)) {
            return s1.equals(s2) ? c(s, curveA, p) : new e_2(BigInteger.ONE, BigInteger.ONE, BigInteger.ZERO);
        }
        BigInteger h = u2.subtract(u1).mod(p);
        BigInteger r = s2.subtract(s1).mod(p);
        BigInteger h2 = h.multiply(h).mod(p);
        BigInteger h3 = h2.multiply(h).mod(p);
        BigInteger u1h2 = u1.multiply(h2).mod(p);
        BigInteger x3 = r.multiply(r).subtract(h3).subtract(u1h2.shiftLeft(1)).mod(p);
        BigInteger y3 = r.multiply(u1h2.subtract(x3)).subtract(s1.multiply(h3)).mod(p);
        return new e_2(x3, y3, h.multiply(s.c).multiply(t.c).mod(p));
    }

    /** Double of a point. */
    public static e_2 c(e_2 s, BigInteger curveA, BigInteger p) {
        if (s.c.signum() == 0 || s.b.signum() == 0) {
            return new e_2(BigInteger.ONE, BigInteger.ONE, BigInteger.ZERO);
        }
        BigInteger yy = s.b.multiply(s.b).mod(p);
        BigInteger zz = s.c.multiply(s.c).mod(p);
        BigInteger sv = s.a.multiply(yy).shiftLeft(2).mod(p);
        BigInteger m = s.a.multiply(s.a).multiply(BigInteger.valueOf(3)).add(curveA.multiply(zz).multiply(zz)).mod(p);
        BigInteger x3 = m.multiply(m).subtract(sv.shiftLeft(1)).mod(p);
        BigInteger y3 = m.multiply(sv.subtract(x3)).subtract(yy.multiply(yy).shiftLeft(3)).mod(p);
        return new e_2(x3, y3, s.b.multiply(s.c).shiftLeft(1).mod(p));
    }
}
