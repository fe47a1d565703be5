package work;

/** Stand-in for WorkManager's Operation.State.SUCCESS. */
public class Succeeded extends base.Status {
}
