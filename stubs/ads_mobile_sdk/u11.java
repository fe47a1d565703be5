package ads_mobile_sdk;

/** Stand-in for the SDK's client builder request: a the client, c and b the values to apply (may be null). */
public class u11 {
    public final Client a;
    public final Object c;
    public final Object b;

    public u11(Client a, Object c, Object b) {
        this.a = a;
        this.c = c;
        this.b = b;
    }

    /** The client: e tells whether c's builder is used, else b's. */
    public static class Client {
        public final kotlin.Lazy<Boolean> e;
        public final Provider c;
        public final Provider b;

        public Client(kotlin.Lazy<Boolean> e, Provider c, Provider b) {
            this.e = e;
            this.c = c;
            this.b = b;
        }
    }
}
