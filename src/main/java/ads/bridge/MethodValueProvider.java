package ads.bridge;

/** Reads a value by calling a static no-argument method of the SDK class; null if it cannot. */
public final class MethodValueProvider implements ValueProvider {
    public final String methodName;

    public MethodValueProvider(String methodName) {
        this.methodName = methodName;
    }

    @Override
    public Object get(Class sdkClass) {
        try {
            return sdkClass.getMethod(methodName).invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
