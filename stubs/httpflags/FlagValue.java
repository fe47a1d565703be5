package httpflags;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Cronet's HTTP flag: its constrained values. */
public final class FlagValue {
    public final List<Object> values = new ArrayList<>();
}
