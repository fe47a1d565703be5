package ads.bridge;

/** What a rule gave: a value, and whether it matched, matched in part, or stops the match. */
public final class MatchResult {
    public final Object value;
    public boolean success;
    public boolean partial;
    public boolean stop;

    public MatchResult(Object value) {
        this.value = value;
    }
}
