package ads.bridge;

import java.util.ArrayList;

import script.ScriptState;

public final class DeferredListCall extends Task2 {

    public final ScriptState holder;
    public final String name;
    public final ArrayList items;
    public final boolean flag;

    public DeferredListCall(ScriptState holder, String name, boolean flag, ArrayList items) {
        this.holder = holder;
        this.name = name;
        this.flag = flag;
        this.items = items;
    }

    @Override
    public void execute() {
        ScriptContext context = (ScriptContext) this.holder.context;
        ScriptContext.dispatchCall(context, this.name, false, this.flag, this.items);
    }
}
