package transport;

import java.util.Arrays;
import java.util.Objects;

import priority.EventPriority;

/** Stand-in for the event-transport library's transport context: backend name, extras, priority. */
public final class TransportTarget {
    public final String backendName;
    public final byte[] extras;
    public final EventPriority priority;

    public TransportTarget(String backendName, byte[] extras, EventPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public TransportTarget withPriority(EventPriority priority) {
        return new TransportTarget(backendName, extras, priority);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TransportTarget)) return false;
        TransportTarget that = (TransportTarget) other;
        return backendName.equals(that.backendName) && Arrays.equals(extras, that.extras) && priority == that.priority;
    }

    @Override
    public int hashCode() {
        return Objects.hash(backendName, Arrays.hashCode(extras), priority);
    }

    /**
     * Prints only the backend name and priority; the library's TransportContext also prints the
     * extras, in Base64, as a third value.
     */
    @Override
    public String toString() {
        return "TransportContext(" + backendName + ", " + priority + ")";
    }
}
