package c5;

import ads.bridge.DataHolder;

/** Stand-in for a shared base holder: a config (x3.b_2) and ten longs, copied by DataHolder kind 5. */
public final class a_2 {
    public static DataHolder c = new DataHolder(new x3.b_2(null, null, null, 0), new long[10]);

    private a_2() {
    }
}
