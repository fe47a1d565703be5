/*
 * Task that replays a stored script call once it runs, dispatching tag and items through the given
 * ScriptContext with fixed flags false and true.
 */
package ads.bridge;

import java.util.List;

public final class DeferredCall extends ScriptCallTask {

    public final List items;
    public final ScriptContext manager;
    public final String tag;

    public DeferredCall(ScriptContext manager, String tag, List items) {
        this.manager = manager;
        this.tag = tag;
        this.items = items;
    }

    @Override
    public void execute() {
        ScriptContext.dispatchCall(this.manager, this.tag, false, true, this.items);
    }
}
