package ads_mobile_sdk;

/** Stand-in for the SDK's device memory tier, with its number. */
public enum wh0 {
    UNSPECIFIED(0), LOW(1), MID(2), HIGH(3);

    public final int number;

    wh0(int number) {
        this.number = number;
    }
}
