package ads.bridge;

/** A named value declared in a Scope. */
public final class ScopeValue {
    public final String name;
    public final Object value;

    public ScopeValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
