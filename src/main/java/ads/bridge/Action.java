package ads.bridge;

/** Something to do later. */
public interface Action {
    void perform();
}
