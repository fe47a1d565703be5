/*
 * Copies the given list on construction; b() appends to it directly.
 */
package ads_mobile_sdk;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for an SDK protobuf message holding a list of strings. */
public class jq0 {
    final List<String> values;

    public jq0(List<String> values) {
        this.values = new ArrayList<>(values);
    }

    public jq0 copy() {
        return new jq0(values);
    }

    public List<String> getValues() {
        return java.util.Collections.unmodifiableList(values);
    }

    public iu0 n() {
        return new app.ads.StringListMessageBuilder(this);
    }

    public void b(String value) {
        values.add(value);
    }
}
