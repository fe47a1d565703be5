package na;

import java.util.concurrent.atomic.AtomicInteger;
import netstack.ResponseState;

/** Stand-in for the network stack's URL request (shrunk name): f its state, o its response info. */
public class y0_2 {
    public final AtomicInteger f;
    public final ResponseState o;

    public y0_2(int state, ResponseState info) {
        this.f = new AtomicInteger(state);
        this.o = info;
    }
}
