package ads_mobile_sdk;

/** Stand-in for a Mobile Ads SDK config (shrunk name): I the market certificate override, t the debug one (hex, may be empty). */
public class l7_2 {
    private final String marketCertificate;
    private final String debugCertificate;

    public l7_2(String marketCertificate, String debugCertificate) {
        this.marketCertificate = marketCertificate;
        this.debugCertificate = debugCertificate;
    }

    public String I() {
        return marketCertificate;
    }

    public String t() {
        return debugCertificate;
    }
}
