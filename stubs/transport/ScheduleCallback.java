package transport;

/** Stand-in for the event-transport library's schedule callback: null on success, else the error. */
public interface ScheduleCallback {
    void onSchedule(Exception error);
}
