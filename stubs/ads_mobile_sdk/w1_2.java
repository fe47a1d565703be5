package ads_mobile_sdk;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for an SDK protobuf enum; c maps numbers to values. */
public enum w1_2 {
    UNSPECIFIED(0), FIRST(1), SECOND(2);

    public static final Map<Integer, w1_2> c = new HashMap<>();

    static {
        for (w1_2 v : values()) c.put(v.number, v);
    }

    public final int number;

    w1_2(int number) {
        this.number = number;
    }
}
