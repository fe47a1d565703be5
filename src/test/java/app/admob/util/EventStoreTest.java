/*
 * Runs a SQLite event store through one sequence of `CallbackAdapter` kinds, checking what each
 * leaves behind for the next. Kind 24 expires old events. The default kind then schedules the
 * contexts that still hold events. Kind 23 reports drop counts per source, and kind 22 clears
 * those counts. The store reads the time from a mutable array, so the test moves the clock forward
 * between steps, and the assertions depend on that order.
 */
package app.admob.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ads.bridge.TransportHelper;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import metrics.DropReason;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import persistence.SqliteEventStore;
import persistence.StoreSettings;
import priority.EventPriority;
import transport.TransportEvent;
import transport.TransportTarget;
import upload.Uploader;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    /**
     * One-element array so the store's clock lambda sees every later assignment to `now[0]`.
     */
    private final long[] now = {1_000_000L};
    /**
     * A 600,000 ms setting makes the cutoff 1,000,000 - 600,000 = 400,000 at the starting time.
     */
    private final SqliteEventStore store = new SqliteEventStore(RuntimeEnvironment.getApplication(), null, () -> now[0], new StoreSettings(10, 600_000L));

    private void add(TransportTarget context, long millis) {
        // Each event gets a one-byte payload and the given timestamp, and it uses the target's
        // backend name as its source.
        store.persist(context, new TransportEvent(context.backendName, new byte[]{1}, millis, new HashMap<>()));
    }

    /**
     * Copies each `Map.Entry` in `metrics.b` into a map keyed by source, so the assertion does not
     * depend on the order of the entries.
     */
    private static Map<Object, Object> bySource(i3.a_2 metrics) {
        Map<Object, Object> map = new HashMap<>();
        for (Object item : metrics.b) {
            map.put(((Map.Entry) item).getKey(), ((Map.Entry) item).getValue());
        }
        return map;
    }

    @Test
    public void expiresOldEventsReportsDropsResetsAndReschedules() {
        TransportTarget cct = new TransportTarget("cct", new byte[]{7}, EventPriority.HIGHEST);
        TransportTarget fcm = new TransportTarget("fcm", null, EventPriority.DEFAULT);
        // cct gets two events before the cutoff and one after it, while fcm's only event expires;
        // so only cct stays schedulable and the drop counts are 2 and 1.
        add(cct, 100_000L);
        add(cct, 200_000L);
        add(cct, 900_000L);
        add(fcm, 300_000L);

        // 24: cutoff 1,000,000 - 600,000; three events are older.
        assertEquals(3, new CallbackAdapter(store, 24).execute());

        // default: only the context that still has events is scheduled.
        TransportHelper scheduler = new TransportHelper();
        // The holder carries the store and the scheduler into the default kind, which asks the
        // store which contexts still hold events.
        h2.i_2 holder = new h2.i_2(0, false);
        holder.c_3 = store;
        holder.d = scheduler;
        new CallbackAdapter(holder, 99).execute();
        assertEquals(Collections.singletonMap(cct, 1), scheduler.scheduled);

        // 23: dropped counts per source, window from the last upload to now.
        now[0] = 1_500_000L;
        i3.a_2 metrics = (i3.a_2) new CallbackAdapter(store, 23).execute();
        Map<Object, Object> expected = new HashMap<>();
        expected.put("cct", Collections.singletonMap(DropReason.MESSAGE_TOO_OLD, 2L));
        expected.put("fcm", Collections.singletonMap(DropReason.MESSAGE_TOO_OLD, 1L));
        assertEquals(expected, bySource(metrics));
        // No upload has happened yet, so the window starts at 1,000,000, the clock's value before
        // it was moved.
        assertArrayEquals(new long[]{1_000_000L, 1_500_000L}, metrics.a);

        // 22: counts cleared, upload time stored.
        now[0] = 2_000_000L;
        // `Uploader` takes the same store in both roles.
        new CallbackAdapter(new Uploader(store, store), 22).execute();
        metrics = (i3.a_2) new CallbackAdapter(store, 23).execute();
        assertTrue(metrics.b.isEmpty());
        // The next window starts at the upload time stored by kind 22.
        assertEquals(2_000_000L, metrics.a[0]);
    }
}
