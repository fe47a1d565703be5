package o5;

import components.ComponentSpec;
import components.InstanceFactory;
import java.util.Set;

/** Stand-in for Firebase's Component (shrunk name): a name, provided types, dependencies, instantiation, type, f factory, published events. */
public class b_2<T> extends ComponentSpec {
    public final String a;
    public final Set<?> b;
    public final Set<?> c;
    public final int d;
    public final int e;
    public final InstanceFactory f;
    public final Set<?> g;

    public b_2(String a, Set<?> b, Set<?> c, int d, int e, InstanceFactory f, Set<?> g) {
        super(f);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
