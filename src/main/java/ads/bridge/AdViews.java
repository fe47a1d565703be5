package ads.bridge;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** The views an ad is shown in, and whether the ad is active. */
public final class AdViews {
    public final List<View> views = new ArrayList<>();
    public boolean active = true;

    public void setActive(boolean active) {
        this.active = active;
    }

    /** Takes the ad's views off screen and forgets them. */
    public static void release(AdViews target) {
        for (View view : target.views) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
        target.views.clear();
    }
}
