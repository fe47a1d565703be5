package ads.bridge;

import java.util.HashMap;

/** Where a rule match stands: captured values, the enclosing state and the position in the enclosing rule. */
public final class ParseState {
    public final HashMap values;
    public final ParseState parent;
    public final boolean flag;
    public int position;

    public ParseState(HashMap values, ParseState parent, boolean flag) {
        this.values = values;
        this.parent = parent;
        this.flag = flag;
    }
}
