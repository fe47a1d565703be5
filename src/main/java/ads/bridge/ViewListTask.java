/*
 * Passes a collected list of views to the collector's ViewSource when run.
 */
package ads.bridge;

import java.util.ArrayList;

/** Hands the collected views to the collector's source. */
public final class ViewListTask implements Runnable {
    public final ViewListCollector collector;
    public final ArrayList views;

    public ViewListTask(ViewListCollector collector, ArrayList views) {
        this.collector = collector;
        this.views = views;
    }

    @Override
    public void run() {
        // This is a plain Runnable, not an SdkTask, so an exception here is not routed to
        // onFailure.
        collector.source.onViews(views);
    }
}
