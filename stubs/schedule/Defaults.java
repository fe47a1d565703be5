package schedule;

/** Stand-in for the default scheduler configuration. */
public class Defaults {
    public static final Defaults STANDARD = new Defaults();
}
