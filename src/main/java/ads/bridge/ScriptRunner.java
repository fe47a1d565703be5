package ads.bridge;

import java.util.ArrayList;

import org.json.JSONObject;

/** Runs a session's scripts; keeps each script it was given with its target and handlers. */
public final class ScriptRunner {
    public final ArrayList<Object[]> loaded = new ArrayList<>();

    public synchronized void run(JSONObject script, Object target, Object handlers) {
        loaded.add(new Object[] {script, target, handlers});
    }
}
