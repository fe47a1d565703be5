package app.holder;

import java.util.HashMap;
import java.util.Map;

/** The registered primitive constructors (by key) and wrappers (by input class). */
public class PrimitiveTables {
    public final Map<Object, Object> constructors = new HashMap<>();
    public final Map<Object, Object> wrappers = new HashMap<>();
}
