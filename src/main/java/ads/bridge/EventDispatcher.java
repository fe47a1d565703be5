package ads.bridge;

import java.util.List;

/** A script context that receives ad events as calls. */
public class EventDispatcher extends ScriptContext {
    public static void dispatch(EventDispatcher target, String event, boolean batch, boolean required, List args) {
        ScriptContext.dispatchCall(target, event, batch, required, args);
    }
}
