package work;

import base.Status;

/** Stand-in for WorkManager's Operation: INITIAL the state while it is in progress. */
public interface TrackedOperation {
    Status INITIAL = new Status();
}
