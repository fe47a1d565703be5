package keymanager;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.AlgorithmParameterSpec;

/** Stand-in for Tink's RSA-SSA-PSS private key manager: create gives a signer for the key and PSS parameters. */
public class PrimitiveFactory {
    public Signature create(Object key, AlgorithmParameterSpec parameters) throws GeneralSecurityException {
        Signature signer = Signature.getInstance("RSASSA-PSS");
        signer.setParameter(parameters);
        signer.initSign((PrivateKey) key);
        return signer;
    }
}
