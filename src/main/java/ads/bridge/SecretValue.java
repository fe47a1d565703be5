package ads.bridge;

import java.math.BigInteger;

/** A secret number, such as an ECDSA private value. */
public final class SecretValue {
    public final BigInteger value;

    public SecretValue(BigInteger value) {
        this.value = value;
    }
}
