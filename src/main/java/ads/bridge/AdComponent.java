package ads.bridge;

/** A named component (class) of a target SDK. */
public final class AdComponent {
    public final String name;

    public AdComponent(String name) {
        this.name = name;
    }
}
