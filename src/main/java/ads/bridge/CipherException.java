/*
 * A checked exception that carries only the underlying cause it wraps.
 */
package ads.bridge;

public final class CipherException extends Exception {
    public CipherException(Throwable cause) {
        super(cause);
    }
}
