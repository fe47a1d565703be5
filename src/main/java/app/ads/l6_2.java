package app.ads;

/** Result of building a client-side ad URL. */
public final class l6_2 {
    public final String url;

    public l6_2(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "l6_2(url=" + url + ")";
    }
}
