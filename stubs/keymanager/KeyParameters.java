package keymanager;

import java.security.spec.AlgorithmParameterSpec;

/** Stand-in for Tink's key parameters holder: get gives the algorithm parameters. */
public class KeyParameters {
    private final AlgorithmParameterSpec parameters;

    public KeyParameters(AlgorithmParameterSpec parameters) {
        this.parameters = parameters;
    }

    public AlgorithmParameterSpec get() {
        return parameters;
    }
}
