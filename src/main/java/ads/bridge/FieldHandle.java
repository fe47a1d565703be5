package ads.bridge;

/** A handle on a class field. */
public interface FieldHandle {
}
