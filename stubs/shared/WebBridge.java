package shared;

/** Stand-in for OMID's web bridge: its JavaScript object name; fallback switches it to the JavaScript interface. */
public class WebBridge {
    public final String name;
    public boolean usesFallback;

    public WebBridge(String name) {
        this.name = name;
    }

    public String objectName() {
        return name;
    }

    public void fallback() {
        usesFallback = true;
    }
}
