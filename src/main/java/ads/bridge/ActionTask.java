package ads.bridge;

public final class ActionTask extends Callable2 {
    public final Action action;

    public ActionTask(Action action) {
        this.action = action;
    }

    @Override
    public final void execute() {
        this.action.perform();
    }
}
