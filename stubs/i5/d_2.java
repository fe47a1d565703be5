package i5;

import ads.bridge.SecretValue;

/** Stand-in for Tink's EcdsaPrivateKey: the public key (a) and the checked private value (b). */
public final class d_2 {
    public final e_2 a;
    public final SecretValue b;

    public d_2(e_2 publicKey, SecretValue privateValue) {
        this.a = publicKey;
        this.b = privateValue;
    }
}
