package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Crashlytics' report coordinator: b notes a sent report; true when the send task succeeded. */
public class SessionReportingCoordinator {
    public final List<Object> sentReports = new ArrayList<>();

    public static Boolean b(SessionReportingCoordinator coordinator, Task task) {
        if (!task.isSuccessful()) {
            return false;
        }
        coordinator.sentReports.add(task.getResult());
        return true;
    }
}
