package app.ads;

/** Result of building a client-side ad URL. */
public final class ClientSideAdUrlResult {
    public final String url;

    public ClientSideAdUrlResult(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "ClientSideAdUrlResult(url=" + url + ")";
    }
}
