package interception;

/** Stand-in for the SDK's method interceptor: holds the callable run for intercepted calls. */
public final class MethodInterceptor {
    public final Object callable;

    public MethodInterceptor(Object callable) {
        this.callable = callable;
    }
}
