/*
 * Immutable key and value pair with value equality; the constructor rejects a null or
 * whitespace-only key or value with IllegalArgumentException.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class KeyValuePair {

    public final String key;

    public final String value;

    public KeyValuePair(String key, String value) {
        if (key == null || key.trim().isEmpty()) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }
        if (value == null || value.trim().isEmpty()) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }
        this.key = key;
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyValuePair)) {
            return false;
        }
        KeyValuePair keyValuePair = (KeyValuePair) obj;
        return this.key.equals(keyValuePair.key) && this.value.equals(keyValuePair.value);
    }

    /**
     * Combines the key hash k and value hash v with factor 31, two constant 2 terms and 300000,
     * the hash of Long 300000, giving k*923521 + v*29791 + 301984 with int wraparound. It depends
     * only on key and value, so it agrees with equals.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        return Long.valueOf(300000L).hashCode() + (((((((this.key.hashCode() * 31) + this.value.hashCode()) * 31) + 2) * 31) + 2) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text contains the key and the value, each followed by a single quote, and the number
        // 2 twice.
        return ScriptBase.buildWithParts("", "", "", new StringBuilder()
                .append(StringFog.decrypt("", "")).append(this.key)
                .append('\'').append(StringFog.decrypt("", "")).append(this.value)
                .append('\'').append(StringFog.decrypt("", "")).append(2)
                .append(StringFog.decrypt("", "")).append(2));
    }
}
