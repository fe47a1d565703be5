package ads.bridge;

/** A named type declared in a Scope. */
public final class ScopeType {
    public final String name;

    public ScopeType(String name) {
        this.name = name;
    }
}
