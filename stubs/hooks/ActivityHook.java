package hooks;

/** Stand-in for an activity lifecycle hook. */
public interface ActivityHook {
}
