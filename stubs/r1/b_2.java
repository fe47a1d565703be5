package r1;

import android.os.Bundle;

/** Stand-in for AndroidX savedstate's SavedStateProvider (shrunk name): the state to save. */
public interface b_2 {
    Bundle a();
}
