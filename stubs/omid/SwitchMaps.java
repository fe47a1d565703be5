package omid;

/** Stand-in for the OM SDK's switch map over device categories (ordinal -> case); case 1 is the television. */
public final class SwitchMaps {
    public static final int[] outputDevice = {1, 2, 3};

    private SwitchMaps() {
    }
}
