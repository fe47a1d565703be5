package ads_mobile_sdk;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the SDK's ad closer: a(source) records the close request. */
public class mt0 {
    public final List<ev> closes = new ArrayList<>();

    public void a(ev source) {
        closes.add(source);
    }
}
