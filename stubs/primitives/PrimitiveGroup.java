package primitives;

/** Stand-in for Tink's PrimitiveSet: its primary entry (here the primary key). */
public class PrimitiveGroup {
    private final Object primary;

    public PrimitiveGroup(Object primary) {
        this.primary = primary;
    }

    public Object primary() {
        return primary;
    }
}
