package tasks;

import java.nio.ByteBuffer;
import netstack.CallbackDispatcher;
import netstack.ResponseState;

/** Stand-in for the network stack's posted read callback; kind 9 hands the read buffer to onReadCompleted. */
public class CallbackTask implements Runnable {
    public final CallbackDispatcher dispatcher;
    public final ResponseState info;
    public final ByteBuffer buffer;
    public final int kind;

    public CallbackTask(CallbackDispatcher dispatcher, ResponseState info, ByteBuffer buffer, int kind) {
        this.dispatcher = dispatcher;
        this.info = info;
        this.buffer = buffer;
        this.kind = kind;
    }

    @Override
    public void run() {
        dispatcher.callback.onReadCompleted(dispatcher.request, info, buffer);
    }
}
