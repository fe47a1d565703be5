/*
 * Task that replays a script call through the context held by holder, not through holder itself,
 * and passes the caller's flag through.
 */
package ads.bridge;

import java.util.ArrayList;

import ads.bridge.ScriptContext;

public final class DeferredListCall extends ScriptCallTask {

    public final ScriptContext holder;
    public final String name;
    public final ArrayList items;
    public final boolean flag;

    public DeferredListCall(ScriptContext holder, String name, boolean flag, ArrayList items) {
        this.holder = holder;
        this.name = name;
        this.flag = flag;
        this.items = items;
    }

    @Override
    public void execute() {
        // Dispatch goes through holder.context, so the call is sent to whatever context holder
        // points at when the task runs.
        ScriptContext context = this.holder.context;
        ScriptContext.dispatchCall(context, this.name, false, this.flag, this.items);
    }
}
