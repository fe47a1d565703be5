/*
 * Wraps values for scripts: of() turns maps into ObjectValue and lists into ListValue, and wraps
 * anything else, including null, in a plain ScriptValue.
 */
package ads.bridge;

import java.util.List;
import java.util.Map;

/** A value seen by scripts; maps are ObjectValues, lists ListValues. */
public class ScriptValue {
    public final Object value;

    public ScriptValue(Object value) {
        this.value = value;
    }

    public static ScriptValue of(Object value) {
        // This check comes first so an existing wrapper is returned as is and not wrapped twice.
        if (value instanceof ScriptValue) {
            return (ScriptValue) value;
        }
        if (value instanceof Map) {
            return new ObjectValue((Map) value);
        }
        if (value instanceof List) {
            return new ListValue((List) value);
        }
        return new ScriptValue(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
