/*
 * Task that tells every observer in an ad instance's tracker registry that a view has been
 * attached, passing the view captured when the task was built.
 */
package ads.bridge;

import android.view.View;

import java.util.ArrayList;

public final class ViewAttachTask extends SdkTask {

    public final AdInstance adInstance;
    public final View attachedView;

    public ViewAttachTask(AdInstance adInstance, View attachedView) {
        this.adInstance = adInstance;
        this.attachedView = attachedView;
    }

    @Override // ads.bridge.SdkTask
    public final void execute() {
        ViewObserverRegistry instance = this.adInstance.tracker.registry;
        View view = this.attachedView;
        ViewObserverRegistry defaultRegistry = ViewObserverRegistry.DEFAULT;
        // Observers are called while the registry's lock is held, so other code that uses this
        // lock cannot change the list during the loop; the list size is read once before
        // iterating.
        synchronized (instance) {
            ArrayList observers = instance.observers;
            int size = observers.size();
            int i = 0;
            while (i < size) {
                Object observer = observers.get(i);
                i++;
                ((ViewObserver) observer).onViewAttached(view);
            }
        }
    }
}
