/*
 * Task that reads the listener currently held by a ListenerHolder and adds it to the
 * ListenerRegistry singleton's listeners, holding the registry's lock while adding.
 */
package ads.bridge;

public final class RegisterTask extends SdkTask {
    public final ListenerHolder source;

    public RegisterTask(ListenerHolder source) {
        this.source = source;
    }

    @Override
    public final void execute() {
        RegisteredListener listener = this.source.listener;
        ListenerRegistry manager = ListenerRegistry.getInstance();
        synchronized (manager) {
            manager.listeners.add(listener);
        }
    }
}
