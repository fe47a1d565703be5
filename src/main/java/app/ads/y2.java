package app.ads;

/** An error that traced sections pass on unchanged. */
public class y2 extends RuntimeException {
    public y2(String message, Throwable cause) {
        super(message, cause);
    }
}
