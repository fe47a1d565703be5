package netstack;

import java.nio.channels.ReadableByteChannel;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the network stack's streaming request: its body channel, reads, state and callbacks. */
public class StreamingRequest {
    public ReadableByteChannel inputChannel;
    public int readCount;
    public final CallbackDispatcher dispatcher;
    public final ResponseState responseInfo;
    public final AtomicInteger state;
    public boolean disconnected;

    public StreamingRequest(ReadableByteChannel inputChannel, CallbackDispatcher dispatcher, ResponseState responseInfo, int state) {
        this.inputChannel = inputChannel;
        this.dispatcher = dispatcher;
        this.responseInfo = responseInfo;
        this.state = new AtomicInteger(state);
    }

    public void runGuarded(Runnable task, String name) {
        task.run();
    }
}
