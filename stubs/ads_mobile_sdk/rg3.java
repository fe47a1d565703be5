package ads_mobile_sdk;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the SDK's trace span: records its errors (b reported, a failed with) and its closing. */
public class rg3 implements Closeable {
    public final fw0 name;
    public final rg3 parent;
    public final List<Throwable> reported = new ArrayList<>();
    public Throwable failure;
    public boolean closed;

    public rg3(fw0 name, rg3 parent) {
        this.name = name;
        this.parent = parent;
    }

    public void b(Throwable t) {
        reported.add(t);
    }

    public void a(Throwable t) {
        failure = t;
    }

    @Override
    public void close() {
        closed = true;
        if (hh3.c.a == this) hh3.c.a = parent;
    }
}
