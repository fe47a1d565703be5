package ads_mobile_sdk;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the SDK's tracer: keeps the root spans started on it. */
public class Tracer {
    public final List<rg3> spans = new ArrayList<>();
}
