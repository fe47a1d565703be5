package app.ads;

/** An error that traced sections pass on unchanged. */
public class PassThroughException extends RuntimeException {
    public PassThroughException(String message, Throwable cause) {
        super(message, cause);
    }
}
