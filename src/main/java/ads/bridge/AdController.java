package ads.bridge;

import java.util.ArrayList;

/** Controls one ad: its views, whether it is ready (refreshCount), and the callbacks waiting until it is. */
public final class AdController {
    public final AdViews target;
    public boolean refreshCount;
    public final ArrayList pendingList = new ArrayList();

    public AdController(AdViews target) {
        this.target = target;
    }
}
