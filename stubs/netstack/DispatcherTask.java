package netstack;

/** Stand-in for the network stack's posted callback; kind 1 tells the callback the request succeeded. */
public class DispatcherTask implements Runnable {
    public final CallbackDispatcher dispatcher;
    public final ResponseState info;
    public final int kind;

    public DispatcherTask(CallbackDispatcher dispatcher, ResponseState info, int kind) {
        this.dispatcher = dispatcher;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void run() {
        dispatcher.callback.onSucceeded(dispatcher.request, info);
    }
}
