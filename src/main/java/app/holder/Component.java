package app.holder;

/** A component that builds and hands out its value. */
public interface Component {
    Object get();
}
