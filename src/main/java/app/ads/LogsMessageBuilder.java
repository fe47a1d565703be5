/*
 * Passes an af message to iu0. copy casts the untyped message back to af and returns its copy.
 */
package app.ads;

import ads_mobile_sdk.af;
import ads_mobile_sdk.iu0;

/** Builder of an af message. */
public final class LogsMessageBuilder extends iu0 {
    public LogsMessageBuilder(af message) {
        super(message);
    }

    @Override
    protected Object copy(Object message) {
        return ((af) message).copy();
    }
}
