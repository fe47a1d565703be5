package netstack;

/** Stand-in for the network stack's adapter from the platform callback: the request and its callback. */
public class CallbackAdapter {
    public final Object request;
    public final RequestCallback callback;

    public CallbackAdapter(Object request, RequestCallback callback) {
        this.request = request;
        this.callback = callback;
    }
}
