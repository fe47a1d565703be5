/*
 * Wraps an Action as an SdkTask, so running the task simply calls the action's perform method.
 */
package ads.bridge;

public final class ActionTask extends SdkTask {
    public final Action action;

    public ActionTask(Action action) {
        this.action = action;
    }

    @Override
    public final void execute() {
        this.action.perform();
    }
}
