package app.ads;

import futures.ResultCompleter;

/** Receives the outcome of a signature check and completes the waiting result with it. */
public final class VerificationCallback {
    private final ResultCompleter completer;

    public VerificationCallback(ResultCompleter completer) {
        this.completer = completer;
    }

    /** digest is the hex SHA-256 of the trusted certificate that signs the package, or "" when none does. */
    public void onVerified(String digest) {
        completer.set(digest);
    }
}
