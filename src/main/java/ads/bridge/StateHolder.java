package ads.bridge;

/** A state number and a flag. */
public final class StateHolder {
    public int state;
    public boolean flag;

    public StateHolder(int state, boolean flag) {
        this.state = state;
        this.flag = flag;
    }
}
