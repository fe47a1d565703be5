package n;

/** Stand-in: the component container under its short name; it is registry.ScopedContainer. */
public class v_2 extends registry.ScopedContainer {
}
