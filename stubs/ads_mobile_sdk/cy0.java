package ads_mobile_sdk;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the SDK's overlay popup view. */
public class cy0 extends FrameLayout {
    public cy0(Context context) {
        super(context);
    }
}
