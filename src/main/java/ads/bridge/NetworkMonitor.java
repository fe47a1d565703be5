package ads.bridge;

import java.util.ArrayList;

/** Whether the network is up, and the tasks waiting for it; they run in the background when it comes back. */
public final class NetworkMonitor {
    public boolean connected = true;
    public final ArrayList<Callable2> pendingTasks = new ArrayList<>();

    public synchronized boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        ArrayList<Callable2> ready = new ArrayList<>();
        synchronized (this) {
            this.connected = connected;
            if (connected) {
                ready.addAll(pendingTasks);
                pendingTasks.clear();
            }
        }
        for (Callable2 task : ready) {
            TaskExecutor.executeInBackground(task);
        }
    }
}
