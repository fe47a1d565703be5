/*
 * A script value whose content is a Java Map.
 */
package ads.bridge;

import java.util.Map;

public final class ObjectValue extends ScriptValue {
    public ObjectValue(Map value) {
        super(value);
    }
}
