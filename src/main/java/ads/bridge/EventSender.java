package ads.bridge;

import java.util.ArrayList;

import org.json.JSONObject;

/** Queues events to be sent, in the order reported. */
public final class EventSender {
    public static final String TAG = "EventSender";
    public final ArrayList<JSONObject> queue = new ArrayList<>();

    public synchronized void send(String name, JSONObject data, Object callback, Object options) {
        queue.add(data);
    }
}
