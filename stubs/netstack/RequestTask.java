package netstack;

/** Stand-in for the network stack's request step; kind 2 disconnects the request. */
public class RequestTask implements Runnable {
    public final StreamingRequest request;
    public final int kind;

    public RequestTask(StreamingRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        request.disconnected = true;
    }
}
