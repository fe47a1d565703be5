package ads.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** A script's run-time state: its named functions and the calls batched for later. */
public class ScriptContext {
    public final HashMap<String, ScriptHandler> functions = new HashMap<>();
    public final ArrayList<Object[]> batched = new ArrayList<>();
    // the context calls are dispatched to
    public ScriptContext context = this;

    /** Calls the function {@code name} with {@code args}, or keeps the call in the batch; a required function must exist. */
    public static Object dispatchCall(ScriptContext target, String name, boolean batch, boolean required, List args) {
        ArrayList list = args == null ? new ArrayList() : new ArrayList(args);
        ScriptHandler handler;
        synchronized (target) {
            if (batch) {
                target.batched.add(new Object[] {name, list});
                return null;
            }
            handler = target.functions.get(name);
        }
        if (handler == null) {
            if (required) {
                throw new IllegalStateException("no script function " + name);
            }
            return null;
        }
        return handler.invoke(list, target);
    }
}
