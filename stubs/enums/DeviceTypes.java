package enums;

/** Stand-in for the OM SDK's device category, as 1-based ints: 1 television (CTV), 2 mobile, 3 other. */
public final class DeviceTypes {
    public static final int television = 1;

    private DeviceTypes() {
    }
}
