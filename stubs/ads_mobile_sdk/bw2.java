package ads_mobile_sdk;

import android.os.Bundle;

/** Stand-in for the Mobile Ads SDK's empty-value holder: b_4 is the empty ad metadata bundle. */
public final class bw2 {
    public static final Bundle b_4 = new Bundle();
}
