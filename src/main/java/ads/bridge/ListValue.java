/*
 * A script value whose content is a Java List.
 */
package ads.bridge;

import java.util.List;

public final class ListValue extends ScriptValue {
    public ListValue(List value) {
        super(value);
    }
}
