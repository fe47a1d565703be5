package z2;

import java.util.Map;

/** Stand-in for a merged config/registry class: two component maps and a flag, or a kind and a flag. */
public class f_2 extends runner.QueryRunner { // kind 17 (DataHolder.secondary) serves ScriptFunctions.fetchItems
    public final Map<?, ?> a;
    public final Map<?, ?> b;
    public final boolean c;
    public final int d;

    public f_2(Map<?, ?> privateComponents, Map<?, ?> publicComponents, boolean flag) {
        this.a = privateComponents;
        this.b = publicComponents;
        this.c = flag;
        this.d = 0;
    }

    public f_2(int kind, boolean flag) {
        this.a = null;
        this.b = null;
        this.c = flag;
        this.d = kind;
    }
}
