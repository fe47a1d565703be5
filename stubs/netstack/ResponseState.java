package netstack;

/** Stand-in for the network stack's UrlResponseInfo: URL, status code and status text. */
public class ResponseState {
    public final String url;
    public final int statusCode;
    public final String statusText;

    public ResponseState(String url, int statusCode, String statusText) {
        this.url = url;
        this.statusCode = statusCode;
        this.statusText = statusText;
    }
}
