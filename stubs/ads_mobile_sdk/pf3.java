package ads_mobile_sdk;

import com.google.android.gms.ads.VideoController;

/** Stand-in for the SDK's video listener adapter: a.m the video controller (may be null). */
public class pf3 {
    public final Ad a;

    public pf3(VideoController controller) {
        this.a = new Ad(controller);
    }

    /** The ad: m its video controller. */
    public static final class Ad {
        public final VideoController m;

        Ad(VideoController m) {
            this.m = m;
        }
    }
}
