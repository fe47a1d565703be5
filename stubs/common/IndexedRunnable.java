package common;

import java.util.concurrent.CountDownLatch;

/** Stand-in for the SDK's merged runnable: kind 18 releases the latch it was given. */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 18) {
            ((CountDownLatch) target).countDown();
        }
    }
}
