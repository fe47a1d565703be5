/*
 * Stores its three constructor arguments unchanged in public final fields.
 */
package w3;

import java.util.List;

/** Stand-in for the Mobile Ads SDK's RequestConfiguration. */
public class z_2 {
    public final v_2 a;
    public final List<String> b;
    public final w_2 c;

    public z_2(v_2 maxAdContentRating, List<String> testDeviceIds, w_2 personalizationState) {
        this.a = maxAdContentRating;
        this.b = testDeviceIds;
        this.c = personalizationState;
    }
}
