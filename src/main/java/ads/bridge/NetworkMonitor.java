package ads.bridge;

import java.util.ArrayList;

/** Whether the network is up, and the tasks waiting for it; they run in the background when it comes back. */
public final class NetworkMonitor {
    public boolean connected = true;
    public final ArrayList<SdkTask> pendingTasks = new ArrayList<>();

    public synchronized boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        ArrayList<SdkTask> ready = new ArrayList<>();
        synchronized (this) {
            this.connected = connected;
            if (connected) {
                ready.addAll(pendingTasks);
                pendingTasks.clear();
            }
        }
        for (SdkTask task : ready) {
            TaskExecutor.executeInBackground(task);
        }
    }
}
