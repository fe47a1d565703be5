package netstack;

import java.util.concurrent.Executor;

/** Stand-in for the network stack's callback poster: runs callback tasks on its executor; the final one ends the request. */
public class CallbackDispatcher {
    public final Object request;
    public final RequestCallback callback;
    public final Executor executor;
    public boolean finished;

    public CallbackDispatcher(Object request, RequestCallback callback, Executor executor) {
        this.request = request;
        this.callback = callback;
        this.executor = executor;
    }

    public void post(Runnable task, String name) {
        executor.execute(task);
    }

    public void postFinal(Runnable task, String name) {
        finished = true;
        executor.execute(task);
    }
}
