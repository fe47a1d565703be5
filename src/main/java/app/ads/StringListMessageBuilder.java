/*
 * Passes a jq0 message to iu0. copy casts the untyped message back to jq0 and returns its own
 * copy.
 */
package app.ads;

import ads_mobile_sdk.iu0;
import ads_mobile_sdk.jq0;

/** Builder of a jq0 message. */
public final class StringListMessageBuilder extends iu0 {
    public StringListMessageBuilder(jq0 message) {
        super(message);
    }

    @Override
    protected Object copy(Object message) {
        return ((jq0) message).copy();
    }
}
