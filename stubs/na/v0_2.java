package na;

import netstack.RequestCallback;

/** Stand-in for the network stack's request callback holder (shrunk name): a the callback, d the request. */
public class v0_2 {
    public final RequestCallback a;
    public final y0_2 d;

    public v0_2(RequestCallback a, y0_2 d) {
        this.a = a;
        this.d = d;
    }
}
