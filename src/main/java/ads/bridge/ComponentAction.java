package ads.bridge;

/** What a callback script acts on: a named component of a session. */
public final class ComponentAction {
    public final int kind;
    public final IntegrationSession session;
    public final AdComponent component;
    public final String name;
    public final boolean flag;

    public ComponentAction(int kind, IntegrationSession session, AdComponent component, String name, boolean flag) {
        this.kind = kind;
        this.session = session;
        this.component = component;
        this.name = name;
        this.flag = flag;
    }
}
