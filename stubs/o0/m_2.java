package o0;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AndroidX core's MenuHostHelper (shrunk name): the menu providers it holds. */
public class m_2 {
    public final List<n_2> providers = new ArrayList<>();

    /** Removes a provider (its lifecycle ended). */
    public void b(n_2 provider) {
        providers.remove(provider);
    }
}
