package j;

/** Stand-in for AppCompat's delegate (shrunk name): back press closes an open action mode. */
public class b0_2 {
    public boolean actionModeOpen;

    public void E() {
        actionModeOpen = false;
    }
}
