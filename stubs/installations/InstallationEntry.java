/*
 * Public fields set once; the library builds this entry through a builder.
 */
package installations;

/** Stand-in for Firebase Installations' PersistedInstallationEntry: status is an enum code (1..5, 0 = none). */
public class InstallationEntry {
    public final String fid;
    public final int status;
    public final String authToken;
    public final String refreshToken;
    public final long expiresIn;
    public final long createdAt;
    public final String error;

    public InstallationEntry(String fid, int status, String authToken, String refreshToken, long expiresIn,
            long createdAt, String error) {
        this.fid = fid;
        this.status = status;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.createdAt = createdAt;
        this.error = error;
    }
}
