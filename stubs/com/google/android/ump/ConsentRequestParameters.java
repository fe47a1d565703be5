package com.google.android.ump;

/** Stand-in for UMP's ConsentRequestParameters: the (empty) options of a consent info update. */
public class ConsentRequestParameters {
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
