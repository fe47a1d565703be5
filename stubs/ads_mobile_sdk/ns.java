package ads_mobile_sdk;

/** Stand-in for a value of the SDK's variations header. */
public class ns {
    public final String value;

    public ns(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
