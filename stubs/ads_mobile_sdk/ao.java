package ads_mobile_sdk;

/** Stand-in for the Mobile Ads SDK's flag value type: names how a flag's value is read. */
public final class ao {
    public static final ao a$7 = new ao("boolean");
    public static final ao a$15 = new ao("int");
    public static final ao a$19 = new ao("string");
    public final String type;

    public ao(String type) {
        this.type = type;
    }
}
