package ads.bridge;

import java.util.List;

/** The outcome of a device check: the reason codes found, whether it passed, its data and an error message. */
public final class CheckResult {
    public final List reasons;
    public final boolean passed;
    public final String payload;
    public final String error;

    public CheckResult(List reasons, boolean passed, String payload, String error) {
        this.reasons = reasons;
        this.passed = passed;
        this.payload = payload;
        this.error = error;
    }
}
