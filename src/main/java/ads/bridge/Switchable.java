package ads.bridge;

/** Something that can be turned on and off. */
public interface Switchable {
    void setEnabled(boolean enabled);
}
