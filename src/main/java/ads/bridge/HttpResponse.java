/*
 * Pairs an HTTP status code, wrapped in Status, with the response body text.
 */
package ads.bridge;

/** An HTTP answer: status and body. */
public final class HttpResponse {
    public final Status status;
    public final String body;

    public HttpResponse(int code, String body) {
        this.status = new Status(code);
        this.body = body;
    }

    /**
     * Holds the numeric code, such as 200 or 404, exactly as given to the constructor.
     */
    public static final class Status {
        public final int code;

        public Status(int code) {
            this.code = code;
        }
    }
}
