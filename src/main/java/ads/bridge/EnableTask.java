/*
 * Task that, when run, switches its Switchable target on by calling setEnabled(true).
 */
package ads.bridge;

public final class EnableTask extends SdkTask {
    public final Switchable target;

    public EnableTask(Switchable target) {
        this.target = target;
    }

    @Override
    public final void execute() {
        this.target.setEnabled(true);
    }
}
